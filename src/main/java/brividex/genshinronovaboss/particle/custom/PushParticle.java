package brividex.genshinronovaboss.particle.custom;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Particle on class_4003 that takes the supplied sprite set, starts with method_3087(0f),
 * field_3847 of 10 and field_3841 of 1. After each super.method_3070 call it copies field_3866
 * into field_17867 and sets field_3841 to 1 minus field_3866/field_3847, so the two values move in
 * opposite directions over the same count. The nested Factory drops type and speeds.
 */
public class PushParticle extends class_4003 {
    protected PushParticle(class_638 clientWorld, double x, double y, double z,
                           class_4002 spriteProvider) {
        super(clientWorld, x, y, z);
        this.method_18140(spriteProvider);
        this.method_3087(0f);
        this.field_3847 = 10;
        this.field_3844 = 0f;
        this.field_3841 = 1f;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Tracks field_3866 one-for-one, so field_3866 = 10 gives 10.
        this.field_17867 = this.field_3866;
        // The float casts force real division; integer division would give 0 until the end.
        // Example: field_3866 4 of 10 gives 1 - 0.4 = 0.6, and 10 gives 0.
        this.field_3841 = 1f - ((float)field_3866 / (float) field_3847);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new PushParticle(level, x, y, z, spriteProvider);
        }
    }
}
