// Stand-in for the game's SpriteBillboardParticle (the game is not served here): a particle with a sprite and a size.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    protected float field_17867;
    protected class_1058 sprite;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_17867 = 0.1f * (field_3840.method_43057() * 0.5f + 0.5f) * 2.0f;
    }

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.field_17867 = 0.1f * (field_3840.method_43057() * 0.5f + 0.5f) * 2.0f;
    }

    public class_703 method_3087(float scale) {
        field_17867 *= scale;
        return this;
    }

    public float getSize() {
        return field_17867;
    }

    public class_1058 getSprite() {
        return sprite;
    }

    protected void method_18140(class_4002 spriteProvider) {
        method_18141(spriteProvider.method_18139(field_3840));
    }

    protected void method_18141(class_1058 sprite) {
        this.sprite = sprite;
    }
}
