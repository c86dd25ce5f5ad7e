// Stand-in for the game's ToolMaterials (the game is not served here): the tier the mod names.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_22033(4.0f);

    private final float attackDamage;

    class_1834(float attackDamage) {
        this.attackDamage = attackDamage;
    }

    @Override
    public float attackDamage() {
        return attackDamage;
    }
}
