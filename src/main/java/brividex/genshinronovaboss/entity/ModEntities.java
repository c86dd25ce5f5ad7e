/*
 * Registers five entity types into class_7923.field_41177 as static field initializers, each under
 * a genshinronovaboss identifier and built with FabricEntityTypeBuilder. The fields run in
 * declaration order when the class is first initialized, and registerEntities only logs, so
 * calling it is what triggers the registrations. The boss uses class_1311.field_6302, while the
 * other four use class_1311.field_17715 and share the same tracking settings.
 */
package brividex.genshinronovaboss.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

import brividex.genshinronovaboss.GenshinRonovaBoss;
import brividex.genshinronovaboss.entity.custom.RonovaBurstProjectile;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;
import brividex.genshinronovaboss.entity.custom.RonovaProjectileEntity;
import brividex.genshinronovaboss.entity.custom.RonovaSlashProjectile;

public class ModEntities {
    /**
     * No trackRangeBlocks or trackedUpdateRate is given, so this type keeps the builder's defaults
     * for both, unlike the other four types.
     */
    public static final class_1299<RonovaEntity> RONOVA_BOSS = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("genshinronovaboss", "ronova"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, RonovaEntity::new)
                    .dimensions(class_4048.method_18385(1.0f, 2.0f))
                    .build()
    );

    /**
     * Tracked by clients within 64 blocks and updated every 10 ticks; its 0.6 by 0.6 size matches
     * BURST_PROJECTILE.
     */
    public static final class_1299<RonovaProjectileEntity> PROJECTILE = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("genshinronovaboss", "projectile"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, RonovaProjectileEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 0.6f))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(10)
                    .build()
    );

    public static final class_1299<RonovaBurstProjectile> BURST_PROJECTILE = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("genshinronovaboss", "ronova_burst_projectile"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, RonovaBurstProjectile::new)
                    .dimensions(class_4048.method_18385(0.6f, 0.6f))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(10)
                    .build()
    );

    /**
     * At 2.0 by 15.0 this is the largest size registered here; its second value is 25 times
     * PROJECTILE's 0.6.
     */
    public static final class_1299<RonovaSlashProjectile> RONOVA_SLASH_PROJECTILE = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("genshinronovaboss", "ronova_slash_projectile"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, RonovaSlashProjectile::new)
                    .dimensions(class_4048.method_18385(2.0f, 15.0f))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(10)
                    .build()
    );

    /**
     * Uses class_1311.field_17715 like the projectiles, with a 2.0 by 2.0 size and the same
     * 64-block, 10-tick tracking.
     */
    public static final class_1299<RonovaEyeEntity> RONOVA_EYE_ENTITY = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("genshinronovaboss", "ronova_eye_entity"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, RonovaEyeEntity::new)
                    .dimensions(class_4048.method_18385(2.0F, 2.0F))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(10)
                    .build()
    );

    public static void registerEntities() {
        GenshinRonovaBoss.LOGGER.info("Registering Entities for genshinronovaboss");
    }
}
