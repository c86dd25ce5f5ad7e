// Stand-in for the game's Particle (the game is not served here): position, velocity, gravity, age and death as the game ticks them.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 world;
    protected double x;
    protected double y;
    protected double z;
    protected double velocityX;
    protected double velocityY;
    protected double velocityZ;
    protected final class_5819 field_3840 = class_5819.method_43047();
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected float field_3841 = 1.0f;
    protected float field_3839;
    protected float field_3857;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.field_3847 = (int) (4.0f / (field_3840.method_43057() * 0.9f + 0.1f));
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.velocityZ = velocityZ;
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) {
            dead = true;
            return;
        }
        velocityY -= 0.04 * field_3844;
        // Position takes the velocity directly, with no block collision and no ground friction,
        // unlike the game's particle, which moves through its collision step.
        x += velocityX;
        y += velocityY;
        z += velocityZ;
        velocityX *= 0.98;
        velocityY *= 0.98;
        velocityZ *= 0.98;
    }

    public boolean isAlive() {
        return !dead;
    }

    public float getAlpha() {
        return field_3841;
    }

    public abstract class_3999 method_18122();
}
