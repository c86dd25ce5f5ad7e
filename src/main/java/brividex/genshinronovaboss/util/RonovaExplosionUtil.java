/*
 * Sets off a boss explosion at a point in a server world. It first breaks non-air, non-bedrock
 * blocks within a spherical radius, then plays a sound and one particle. It then hurts each living
 * entity other than the source within five blocks. Every entity hit may be cursed and is pushed
 * outward and up. A player blocking with a shield instead has it disabled, takes half damage and
 * is not pushed sideways.
 */
package brividex.genshinronovaboss.util;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import brividex.genshinronovaboss.effects.ModEffects;
import brividex.genshinronovaboss.particle.ModParticles;

public class RonovaExplosionUtil {

    public static void createShieldBreakingExplosion(class_3218 world, class_1297 sourceEntity, class_243 pos) {
        float power = 0f;
        float damage = 30f;
        float box = 5f;
        // With power at 0 the radius is 0, so the loops below visit only the block containing pos,
        // and that block breaks only when its squared distance from pos is at most 0.
        int radius = (int) Math.ceil(power);

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 targetPos = new class_2338((int) pos.field_1352 + x, (int) pos.field_1351 + y, (int) pos.field_1350 + z);
                    if (targetPos.method_40081(pos.field_1352, pos.field_1351, pos.field_1350) <= power * power) {
                        if (!world.method_8320(targetPos).method_26215() && !world.method_8320(targetPos).method_27852(class_2246.field_9987)) {
                            world.method_8651(targetPos, true, sourceEntity);
                        }
                    }
                }
            }
        }

        world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_15152,
                class_3419.field_15251, 5.0f, 0.6F);

        world.method_14199(ModParticles.RONOVA_TRAIL_PARTICLE, pos.field_1352, pos.field_1351, pos.field_1350, 1, 0.05, 0.05, 0.05, 0);

        // The box only narrows the entity query; the squared-distance test below trims it to a
        // sphere, so an entity offset by (3, 3, 3) is inside the box but, at 27 > 25, takes no
        // hit.
        class_238 damageBox = new class_238(pos.field_1352 - box, pos.field_1351 - box, pos.field_1350 - box, pos.field_1352 + box, pos.field_1351 + box, pos.field_1350 + box);

        for (class_1309 entity : world.method_8390(class_1309.class, damageBox,
                e -> e != sourceEntity && e.method_5805())) {

            double distanceSq = entity.method_5707(pos);
            if (distanceSq <= box * box) {


                double knockBack = 1.8;
                float entityDamage = damage;

                // A player blocking with a shield has it disabled, takes half damage and no knockback
                if (entity instanceof class_1657 player) {
                    if (player.method_6115() && player.method_6030().method_31574(class_1802.field_8255)) {
                        player.method_7284(true);
                        knockBack = 0.0;
                        entityDamage /= 2;
                    }
                }

                entity.method_5643(world.method_48963().method_48819(null, sourceEntity), entityDamage);

                // Each entity hit has a 30% chance of getting the curse for 200 ticks at amplifier
                // 0, whether or not it was shielding.
                class_5819 random = world.method_8409();
                if(random.method_43057() <= 0.3f){
                    entity.method_6092(new class_1293(ModEffects.RONOVA_CURSE, 200, 0, false, true));
                }

                double dX = entity.method_23317() - pos.field_1352;
                double dY = entity.method_23320() - pos.field_1351;
                double dZ = entity.method_23321() - pos.field_1350;
                // dY counts toward this distance, so an entity above or below the centre gets a
                // weaker sideways push, while the upward push stays a fixed 1.0, even for a
                // shielded player whose knockBack is 0.
                double distance = Math.sqrt(dX * dX + dY * dY + dZ * dZ);

                // Skips the push for an entity exactly at the centre, where dividing by distance
                // would divide by zero; the flag set after the push marks the velocity as changed.
                if (distance > 0) {
                    entity.method_5762(dX / distance * knockBack, 1.0, dZ / distance * knockBack);
                    entity.field_6037 = true;
                }
            }
        }
    }
}
