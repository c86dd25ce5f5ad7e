/*
 * A short-lived projectile that deals 5 damage to the first entity it hits other than its owner,
 * then removes itself. On a hit, a player target has about a one-in-five chance of also getting
 * RONOVA_CURSE. It also removes itself after 20 ticks of age, or when method_5622 receives a
 * non-air block state after its first 5 ticks. A player using the item checked in method_7454
 * removes it without taking damage. The GeckoLib cache has no controllers registered, so nothing
 * animates on it.
 */
package brividex.genshinronovaboss.entity.custom;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_3966;
import net.minecraft.class_5819;

import brividex.genshinronovaboss.effects.ModEffects;
import brividex.genshinronovaboss.entity.ModEntities;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RonovaBurstProjectile extends class_1665 implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public RonovaBurstProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.BURST_PROJECTILE, owner, world);
    }

    /**
     * Second constructor takes the entity type directly and sets no owner from here, unlike the
     * one above, which passes the owner to the superclass.
     */
    public RonovaBurstProjectile(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }

    /**
     * Counts calls to method_5773 since this instance was made; it starts at 0 for each new
     * projectile and is read by both the lifetime check and method_5622.
     */
    private int age;

    @Override
    public void method_5773() {
        super.method_5773();
        age++;
        // On the 20th call age reaches 20 and the projectile removes itself, so it lasts at most
        // 20 ticks unless a hit or a block removes it first.
        if (age >= 20) {
            method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Damage, curse and removal happen only when the world's field_9236 flag is false;
        // otherwise the hit is ignored here.
        if (!method_37908().field_9236) {
            if (entityHitResult.method_17782() instanceof class_1657 player) {
                // A player who is actively using the item in this check removes the projectile and
                // takes no damage.
                if (player.method_6115() && player.method_6030().method_31574(class_1802.field_8255)) {
                    method_31472();
                    return;
                }
            }
            // A hit on the owner is ignored and the projectile flies on; any other entity takes 5
            // damage from the source built by method_48831.
            if (entityHitResult.method_17782() != this.method_24921()) {
                entityHitResult.method_17782().method_5643(method_37908().method_48963().method_48831(), 5.0F);
                class_5819 random = method_37908().method_8409();
                // A random float compared against 0.2 decides the curse, and only a player target
                // receives it, as a RONOVA_CURSE instance built with 100, 0, false, true.
                if (random.method_43057() <= 0.2F) {
                    if (entityHitResult.method_17782() instanceof class_1657 targetPlayer) {
                        targetPlayer.method_6092(new class_1293(ModEffects.RONOVA_CURSE, 100, 0, false, true));
                    }
                }

                this.method_31472();
            }
        }
    }

    protected void method_5622(class_2680 state) {
        super.method_5622(state);
        // For the first 5 ticks any block state is ignored; after that any non-air state passed
        // here removes the projectile, on the server only.
        if (!this.method_37908().method_8608() && this.age > 5) {
            if (!state.method_26215()) {
                this.method_31472();
            }
        }
    }

    @Override
    public boolean method_5816() {
        return false;
    }

    @Override
    public void method_5697(class_1297 entity) {}

    @Override
    public boolean method_5771() {
        return false;
    }

    @Override
    protected float method_7436() {
        return 1f;
    }

    @Override
    public boolean method_5740() {
        return true;
    }
}
