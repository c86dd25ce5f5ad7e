package brividex.genshinronovaboss.particle.custom;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Particle on class_4003 using the supplied sprite set, with field_17867 fixed at 10 and
 * field_3847 of 40. Each method_3070 call leaves field_17867 alone until field_3866 passes 30,
 * then shrinks it linearly to 0 as field_3866 reaches field_3847. The Factory ignores type and
 * speeds.
 */
public class RonovaEyeParticle extends class_4003 {
    protected RonovaEyeParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider) {
        super(clientWorld, x, y, z);
        this.method_18140(spriteProvider);
        this.field_17867 = 10;
        this.field_3847 = 40;
        this.field_3844 = 0f;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (this.field_3866 > 30) {
            // progress covers the last field_3847 - 30 = 10 counts: 31 gives 0.9 and so 3.6, 35
            // gives 0.5 and so 2.0, and 40 gives 0. Keep field_3847 above 30, since at 30 the
            // float division by zero yields NaN or infinity.
            float progress = (float) (this.field_3847 - this.field_3866) / (this.field_3847 - 30);
            this.field_17867 = 4f * progress;
        }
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
            return new RonovaEyeParticle(level, x, y, z, spriteProvider);
        }
    }
}
