/*
 * An arrow-type projectile that, on the server, detonates through
 * RonovaExplosionUtil.createShieldBreakingExplosion when it hits an entity other than the
 * method_24921 result, when a hit result is of type field_1332, when another live class_1665
 * enters its grown box, or through method_7450. explode sends status byte 3, which makes clients
 * spawn 30 particles in method_5711, and then removes the entity. Each server tick also emits a
 * trail particle, and the projectile is removed on its 200th method_5773 call.
 */
package brividex.genshinronovaboss.entity.custom;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_3218;
import net.minecraft.class_3966;

import brividex.genshinronovaboss.entity.ModEntities;
import brividex.genshinronovaboss.item.ModItems;
import brividex.genshinronovaboss.particle.ModParticles;
import brividex.genshinronovaboss.util.RonovaExplosionUtil;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RonovaProjectileEntity extends class_1665 implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Counts this class's own method_5773 calls, separate from any base counter. It is not written
     * to saved data.
     */
    private int age = 0;

    public RonovaProjectileEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.PROJECTILE, owner, world);
    }

    public RonovaProjectileEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Returns a fresh stack of ModItems.STELLAR_VISION.
     */
    @Override
    protected class_1799 method_7445() {
        return ModItems.STELLAR_VISION.method_7854();
    }

    /**
     * No controllers are registered, so GeckoLib has nothing to animate.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Hits on the method_24921 result are ignored. Super is not called, so the explosion and
        // one extra server particle are the whole response.
        if (!this.method_37908().method_8608() && entityHitResult.method_17782() != this.method_24921()) {
            explode();
            ((class_3218) this.method_37908()).method_14199(ModParticles.RONOVA_EXPLOSION_PARTICLE, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Super runs first; only a field_1332 result then triggers explode.
        if (!this.method_37908().method_8608() && hitResult.method_17783() == class_239.class_240.field_1332) {
            explode();
        }
    }

    /**
     * The order is explosion, then broadcast of status 3, then method_31472. The explosion is
     * credited to the method_24921 result at the current position.
     */
    private void explode() {
        class_1937 world = this.method_37908();
        if (!world.method_8608()) {
            RonovaExplosionUtil.createShieldBreakingExplosion(
                    (class_3218) world,
                    this.method_24921(),
                    this.method_19538()
            );
            world.method_8421(this, (byte) 3);
            this.method_31472();
        }
    }

    @Override
    public void method_5711(byte status) {
        super.method_5711(status);
        // Only status 3 on the client spawns the burst. Each offset lies in [-1, 1) and is scaled
        // by 0.2, so a random 0.75 becomes 0.5 and then a velocity of 0.1.
        if (status == 3 && this.method_37908().method_8608()) {
            for (int i = 0; i < 30; i++) {
                double offsetX = this.field_5974.method_43058() * 2.0 - 1.0;
                double offsetY = this.field_5974.method_43058() * 2.0 - 1.0;
                double offsetZ = this.field_5974.method_43058() * 2.0 - 1.0;
                this.method_37908().method_8406(ModParticles.RONOVA_EXPLOSION_PARTICLE,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        offsetX * 0.2, offsetY * 0.2, offsetZ * 0.2);
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The proximity check runs after super, so it sees the position for this tick.
        explodeOnHit();
        this.method_5875(true);
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // A single trail particle with a 0.05 spread and zero speed is emitted at the current
            // position.
            serverWorld.method_14199(ModParticles.RONOVA_TRAIL_PARTICLE,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    1, 0.05, 0.05, 0.05, 0.0);
        }

        this.age++;
        // Removal happens on the 200th call, after that call's checks and particle.
        if (this.age >= 200) {
            this.method_31472();
        }
    }

    // Explodes when another projectile comes close, destroying that projectile too
    private void explodeOnHit() {
        if (!this.method_37908().method_8608()) {
            // Any other live class_1665 counts, including another RonovaProjectileEntity, and both
            // are then removed.
            class_238 checkArea = this.method_5829().method_1014(0.5);

            List<class_1665> incomingProjectiles =
                    this.method_37908().method_8390(class_1665.class, checkArea,
                            other -> other != this && other.method_5805());

            // The break means at most one other projectile is removed and explode runs once, even
            // when several are in range.
            for (class_1665 projectile : incomingProjectiles) {
                explode();
                projectile.method_31472();
                break;
            }
        }
    }

    /**
     * These two overrides, here and below, return a fixed false regardless of state.
     */
    @Override
    public boolean method_5816() {
        return false;
    }

    @Override
    public boolean method_5771() {
        return false;
    }

    @Override
    protected float method_7436() {
        // Always returns 1.0f instead of the base value.
        return 1.0f;
    }

    @Override
    protected void method_7450(class_1309 target) {
        // explode runs instead of super, so no base behaviour is applied to the target.
        explode();
    }
}
