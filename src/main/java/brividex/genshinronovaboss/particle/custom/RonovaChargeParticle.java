package brividex.genshinronovaboss.particle.custom;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Particle on class_4003 with the supplied sprite set, method_3087(0f), field_3847 of 40 and
 * field_3844 of 0. Each method_3070 call runs the base logic first, then sets field_17867 linearly
 * from field_3866. Its Factory builds one at the spawn position and discards type and all three
 * speeds.
 */
public class RonovaChargeParticle extends class_4003 {
    protected RonovaChargeParticle(class_638 clientWorld, double x, double y, double z,
                                   class_4002 spriteProvider) {
        super(clientWorld, x, y, z);
        this.method_18140(spriteProvider);
        this.method_3087(0f);
        // Together with the 0.03 factor below, this fixes the largest field_17867 near 1.2.
        this.field_3847 = 40;
        this.field_3844 = 0;
    }

    @Override
    public void method_3070() {
        super.method_3070();

        // Linear in field_3866: 0 at 0, 0.3 at 10, 1.2 at 40, which equals field_3847.
        this.field_17867 = 0.03f * this.field_3866;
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
            return new RonovaChargeParticle(level, x, y, z, spriteProvider);
        }
    }
}
