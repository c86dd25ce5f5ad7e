// Stand-in for the game's SwordItem (the game is not served here): a tool tier and its attack damage and speed.
package net.minecraft;

public class class_1829 extends class_1792 {
    private final float attackDamage;

    public class_1829(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1793 settings) {
        super(settings);
        this.attackDamage = attackDamage + toolMaterial.attackDamage();
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
