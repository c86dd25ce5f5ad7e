package brividex.genshinronovaboss.particle.custom;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Particle on class_4003 that starts with field_17867 1.5, field_3841 1 and field_3847 20, using
 * the supplied sprite set. Each method_3070 call runs the base logic, then sets field_3841 to 1
 * minus field_3866/field_3847, a linear fade that leaves field_17867 unchanged. The Factory
 * ignores type and speeds.
 */
public class RonovaTrailParticle extends class_4003 {
    protected RonovaTrailParticle(class_638 clientWorld, double x, double y, double z,
                                  class_4002 spriteProvider) {
        super(clientWorld, x, y, z);
        this.field_17867 = 1.5f;
        this.field_3847 = 20;
        this.field_3844 = 0f;
        this.field_3841 = 1f;
        this.method_18140(spriteProvider);
    }

    @Override
    public void method_3070() {
        super.method_3070();

        // The float cast forces real division: field_3866 5 gives 0.75, 10 gives 0.5, 20 gives 0.
        this.field_3841 = 1.0f - ((float)field_3866 / field_3847);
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
            return new RonovaTrailParticle(level, x, y, z, spriteProvider);
        }
    }
}
