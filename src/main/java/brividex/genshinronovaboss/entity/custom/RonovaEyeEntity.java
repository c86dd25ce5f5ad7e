/*
 * The eye stores its boss only as an Optional UUID in tracked data, registered empty in
 * method_5693 and filled by setRonova. Each method_5773 call resolves that UUID through
 * getRonovaBoss, copies the boss's method_5968 value onto the eye, and pulls the eye's vertical
 * speed toward the boss's Y in updateFlightHeight. On the server, every 20 values of field_6012 it
 * applies a class_1293 to a living boss, or calls method_31472 if there is no live boss and
 * field_6012 is past 100. It then replaces solid blocks around itself with field_10124. GeckoLib
 * plays one looping "idle" animation.
 */
package brividex.genshinronovaboss.entity.custom;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

import brividex.genshinronovaboss.entity.ModEntities;
import brividex.genshinronovaboss.entity.ai.RonovaNavigation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RonovaEyeEntity extends class_1314 implements GeoEntity {

    /**
     * Optional.empty() means no boss is linked, and getRonovaBoss then returns null.
     */
    private static final class_2940<Optional<UUID>> RONOVA_UUID =
            class_2945.method_12791(RonovaEyeEntity.class, class_2943.field_13313);

    private AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The entityType argument is ignored; super always receives ModEntities.RONOVA_EYE_ENTITY.
     */
    public RonovaEyeEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(ModEntities.RONOVA_EYE_ENTITY, world);

    }

    /**
     * With a null owner the UUID stays empty, so the periodic check removes the eye at the first
     * multiple of 20 above 100, which is 120.
     */
    public RonovaEyeEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.RONOVA_EYE_ENTITY, world);
        if (owner != null) {
            this.setRonova(owner);
        }
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        // The three settings are applied before the navigation is returned, so every path built by
        // it uses them.
        class_1407 birdNavigation = new RonovaNavigation(this, world);
        birdNavigation.method_6331(true);
        birdNavigation.method_6332(true);
        birdNavigation.method_6344(1.0);
        return birdNavigation;
    }

    /**
     * Builds on class_1308.method_26828 and overrides six attributes with fixed values.
     */
    public static class_5132.class_5133 createMobAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23720, 1.0)
                .method_26868(class_5134.field_23723, 1.0)
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23721, 15.0)
                .method_26868(class_5134.field_23718, 100.0)
                .method_26868(class_5134.field_23717, 64.0);
    }

    /**
     * Only the UUID is stored, not the entity, so each later lookup resolves it again. A null
     * ronova throws NullPointerException; the constructor guards against that.
     */
    public void setRonova(class_1309 ronova) {
        if (this.field_6011 != null) {
            this.field_6011.method_12778(RONOVA_UUID, Optional.of(ronova.method_5667()));
        }
    }

    @Override
    public void method_5773() {
        // This check runs before super.method_5773, and the rest of the method still runs in the
        // same call.
        if (this.field_6012 >= 900) {
            this.method_31472();
        }
        super.method_5773();

        RonovaEntity boss = getRonovaBoss();
        // The comparison is by reference. A null boss value leaves the eye's own value unchanged
        // instead of clearing it.
        if (boss != null && boss.method_5968() != null && this.method_5968() != boss.method_5968()) {
            this.method_5980(boss.method_5968());
        }

        this.method_5875(true);

        updateFlightHeight();

        // Runs on every 20th value of field_6012. The check uses a strict greater-than, so a
        // missing boss at exactly 100 is kept and first removed at 120.
        if (!this.method_37908().method_8608() && this.field_6012 % 20 == 0) {
            class_1309 ronova = getRonovaBoss();
            if (ronova != null && ronova.method_5805()) {
                // The duration of 40 is longer than the 20-tick refresh interval, so the effect is
                // renewed before it can run out.
                ronova.method_6092(new class_1293(class_1294.field_5924, 40, 4, true, false));
            } else if (this.field_6012 > 100) {
                this.method_31472();
            }
        }

        // The client stops here, and the cast to class_3218 below is only reached on the server.
        if (this.method_37908().method_8608()) {
            return;
        }

        // Clear every block around the eye except bedrock
        class_238 box = this.method_5829().method_1014(0.5);
        class_3218 serverWorld = (class_3218) this.method_37908();

        for (int x = (int) Math.floor(box.field_1323); x <= (int) Math.floor(box.field_1320); x++) {
            for (int y = (int) Math.floor(box.field_1322); y <= (int) Math.floor(box.field_1325); y++) {
                for (int z = (int) Math.floor(box.field_1321); z <= (int) Math.floor(box.field_1324); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = serverWorld.method_8320(pos);

                    // Skips blocks that are already air and the field_9987 block. Each replaced
                    // position is also passed to the chunk manager's method_14128.
                    if (!state.method_26215() && !state.method_27852(class_2246.field_9987)) {
                        serverWorld.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                        serverWorld.method_14178().method_14128(pos);
                    }
                }
            }
        }
    }

    /**
     * The server resolves the UUID directly with method_14190. The client can only scan
     * RonovaEntity instances within 128 of its box. Null comes back if the tracker is unset, the
     * UUID is empty, or no matching RonovaEntity is found.
     */
    public RonovaEntity getRonovaBoss() {
        if (this.field_6011 == null) return null;

        Optional<UUID> uuid = this.field_6011.method_12789(RONOVA_UUID);
        if (uuid == null || uuid.isEmpty()) return null;

        class_1937 world = this.method_37908();

        if (world instanceof class_3218 serverWorld) {
            class_1297 entity = serverWorld.method_14190(uuid.get());
            if (entity instanceof RonovaEntity boss) {
                return boss;
            }
        } else {
            for (class_1297 entity : world.method_8390(RonovaEntity.class, this.method_5829().method_1014(128.0), e -> true)) {
                if (entity.method_5667().equals(uuid.get()) && entity instanceof RonovaEntity boss) {
                    return boss;
                }
            }
        }

        return null;
    }

    /**
     * This runs on the server only. It sets Y velocity to a tenth of the gap and keeps X and Z.
     * Example: boss at 70.9 truncates to 70; an eye at 60 gets Y velocity 1.0. Gaps of 0.1 or less
     * leave the velocity as it is.
     */
    private void updateFlightHeight() {
        if (this.method_37908().method_8608() || getRonovaBoss() == null) return;

        double targetY = (int) getRonovaBoss().method_23318();
        double currentY = this.method_23318();

        if (Math.abs(currentY - targetY) > 0.1) {
            this.method_18800(this.method_18798().field_1352, (targetY - currentY) * 0.1, this.method_18798().field_1350);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Uses a single controller with a transition length of 0 that always loops "idle".
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            state.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected void method_5959() {
        // field_6201 gets two goals at priorities 1 and 2. field_6185 gets three at priorities 1
        // to 3, the class_1400 goals targeting class_1657 and class_1646.
        this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 10.0F));
        this.field_6201.method_6277(2, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1646.class, true));
    }
    /**
     * The empty body means method_5697 has no effect on the eye.
     */
    @Override
    public void method_5697(class_1297 entity) {

    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Registers the key with an empty default, which setRonova and getRonovaBoss need before
        // they can write or read it.
        this.field_6011.method_12784(RONOVA_UUID, Optional.empty());
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage whose source matches field_42331 is refused with false before super runs; all
        // other damage goes to super.
        if (source.method_49708(class_8111.field_42331)) {
            return false;
        }
        return super.method_5643(source, amount);
    }
}
