/*
 * A projectile that moves itself by adding its velocity to its position on each method_5773 call,
 * bypassing the base tick. On the server it breaks every non-air block other than field_9987
 * inside its box. It damages each living entity in the box once, except the method_24921 result.
 * Entity and block hit callbacks, method_5622 and ground updates are emptied, so the box scan is
 * the only contact handling. It is removed on its 300th call.
 */
package brividex.genshinronovaboss.entity.custom;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;

import brividex.genshinronovaboss.effects.ModEffects;
import brividex.genshinronovaboss.entity.ModEntities;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RonovaSlashProjectile extends class_1676 implements GeoEntity {
    private int age = 0;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Holds each damaged entity for this projectile's lifetime so it is damaged at most once. The
     * set is never cleared or saved.
     */
    private final Set<class_1297> hitEntities = new HashSet<>();

    public RonovaSlashProjectile(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
        // field_5960 is set to true in both constructors.
        this.field_5960 = true;
    }

    public RonovaSlashProjectile(class_1937 world, class_1309 owner) {
        super(ModEntities.RONOVA_SLASH_PROJECTILE, world);
        // The owner given here becomes the method_24921 result, which is excluded from damage and
        // used as the attacker in the damage source.
        this.method_7432(owner);
        this.field_5960 = true;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected void method_5693() {
    }

    /**
     * super.method_5773 is never called, and velocity is not changed here, so the slash flies in a
     * straight line at constant speed. Example: velocity (0.5, 0, 0) moves x from 10 to 10.5.
     */
    @Override
    public void method_5773() {
        class_243 velocity = this.method_18798();
        double nextX = this.method_23317() + velocity.field_1352;
        double nextY = this.method_23318() + velocity.field_1351;
        double nextZ = this.method_23321() + velocity.field_1350;

        this.method_5814(nextX, nextY, nextZ);

        // Counting happens after the move. The 300th call removes the projectile and returns
        // before breaking blocks or dealing damage.
        this.age++;
        if (this.age >= 300) {
            this.method_31472();
            return;
        }

        if (!this.method_37908().method_8608()) {
            // Only the box at the new position is scanned, so with a per-call speed larger than
            // the box width the cells between two positions are not visited.
            class_238 box = this.method_5829();

            // Break every block the slash passes through except bedrock
            for (int x = (int) Math.floor(box.field_1323); x <= (int) Math.floor(box.field_1320); x++) {
                for (int y = (int) Math.floor(box.field_1322); y <= (int) Math.floor(box.field_1325); y++) {
                    for (int z = (int) Math.floor(box.field_1321); z <= (int) Math.floor(box.field_1324); z++) {
                        class_2338 pos = new class_2338(x, y, z);
                        class_2680 state = this.method_37908().method_8320(pos);
                        if (!state.method_26215() && !state.method_27852(class_2246.field_9987)) {
                            // The false argument and this are passed to method_8651 for each
                            // broken block.
                            this.method_37908().method_8651(pos, false, this);
                        }
                    }
                }
            }

            // Targets are the class_1309 entities inside the same box that was cleared of blocks.
            for (class_1309 target : this.method_37908().method_18467(class_1309.class, box)) {
                if (target != this.method_24921() && !hitEntities.contains(target)) {
                    hitEntities.add(target);
                    // A raised shield halves the damage but gets disabled
                    if (target instanceof class_1657 player && player.method_6115() && player.method_6030().method_31574(class_1802.field_8255)) {
                        // The 10.0F branch applies only when method_6115 is true and method_6030
                        // matches field_8255; any other player takes the full 20.0F.
                        target.method_5643(this.method_37908().method_48963().method_48815(this, this.method_24921()), 10.0F);
                        player.method_7284(true);
                    } else {
                        target.method_5643(this.method_37908().method_48963().method_48815(this, this.method_24921()), 20.0F);
                    }

                    class_5819 random = this.method_37908().method_8409();
                    // The roll is made separately for each newly hit target and succeeds when
                    // method_43057 is at most 0.5F.
                    if (random.method_43057() <= 0.5F) {
                        // RONOVA_CURSE is applied with duration 300 and amplifier 0.
                        target.method_6092(new class_1293(ModEffects.RONOVA_CURSE, 300, 0, false, true));
                    }
                }
            }
        }
    }

    /**
     * These empty hit and state callbacks, here and below, leave all contact handling to
     * method_5773.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
    }

    @Override
    protected void method_5622(class_2680 state) {
    }

    @Override
    public boolean method_5740() {
        // Always returns true.
        return true;
    }

    @Override
    public boolean method_5816() {
        return false;
    }

    @Override
    public boolean method_5771() {
        return false;
    }

    @Override
    public boolean method_5799() {
        return false;
    }

    @Override
    public void method_5697(class_1297 entity) {
    }

    @Override
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        // Divergence is forced to 0.0F, so any spread passed in is ignored, and field_6037 is set
        // afterwards.
        super.method_7485(x, y, z, speed, 0.0F);
        this.field_6037 = true;
    }
    @Override
    public void method_24830(boolean onGround) {

    }

    @Override
    public void method_52208(boolean onGround, class_243 movement) {

    }
}
