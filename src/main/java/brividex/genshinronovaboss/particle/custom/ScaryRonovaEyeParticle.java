package brividex.genshinronovaboss.particle.custom;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Particle on class_4003 with the supplied sprite set and field_3847 of 80; field_3839 is set to
 * 0.593 and copied into field_3857. While field_17867 is at most 6, each method_3070 call sets it
 * to 0.2 times field_3866, so it grows linearly and stops changing once it exceeds 6.
 */
public class ScaryRonovaEyeParticle extends class_4003 {
    protected ScaryRonovaEyeParticle(class_638 clientWorld, double x, double y, double z,
                                     class_4002 spriteProvider) {
        super(clientWorld, x, y, z);
        this.method_18140(spriteProvider);
        this.field_3847 = 80;
        this.field_3844 = 0f;
        this.field_3839 = 0.593f;
        // Copies the value so both fields start equal.
        this.field_3857 = this.field_3839;
    }

    @Override
    public void method_3070() {
        super.method_3070();

        // The test reads the value before it is updated, so one step past 6 is still written.
        // Example: field_3866 30 writes 6.0, which still passes, so 31 writes 6.2; after that the
        // test fails and 6.2 stays.
        if(this.field_17867 <= 6.0f)
            this.field_17867 = (float)(this.field_3866 * 0.2);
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
            return new ScaryRonovaEyeParticle(level, x, y, z, spriteProvider);
        }
    }
}
