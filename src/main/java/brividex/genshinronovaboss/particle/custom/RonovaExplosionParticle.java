package brividex.genshinronovaboss.particle.custom;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Particle on class_4003 that, unlike the other particle classes here, passes the spawn speeds to
 * the base constructor and sets its sprite with method_18141 from
 * spriteSet.method_18139(this.field_3840). It starts with field_17867 5 and field_3841 1. While
 * field_3866 is below field_3847 (40), each method_3070 call fades field_3841 toward 0 and grows
 * field_17867 upward from 4.
 */
public class RonovaExplosionParticle extends class_4003 {
    protected RonovaExplosionParticle(class_638 level, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, class_4002 spriteSet) {
        super(level, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed);
        this.method_18141(spriteSet.method_18139(this.field_3840));

        // Holds only until the first update with field_3866 below field_3847, which writes 4 +
        // 0.05 * field_3866, so the value drops from 5 to about 4.
        this.field_17867 = 5;
        this.field_3847 = 40;
        this.field_3844 = 0f;
        this.field_3841 = 1;
    }

    @Override
    public void method_3070() {
        super.method_3070();

        // Keeps field_3841 from going negative; once field_3866 reaches field_3847 both values
        // stay as last set. Example: field_3866 20 gives field_3841 0.5 and field_17867 5.0.
        if(this.field_3866 < this.field_3847) {
            this.field_3841 = 1.0f - ((float) field_3866 / field_3847);
            this.field_17867 = 4f + field_3866 * 0.05f;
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
            return new RonovaExplosionParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, spriteProvider);
        }
    }
}
