/*
 * Runs the boss's ranged combat as a countdown machine driven by method_6268. Each call counts
 * down separate timers for a charged shot, a slash, a teleport and a summon. At fixed thresholds
 * each timer starts a wind-up animation and later spawns its projectile, eyes or volley. Boolean
 * flags mark which attack is winding up, and each block pauses its own countdown while certain
 * other flags are set. method_6269 resets the timers and method_6270 clears the flags.
 */
package brividex.genshinronovaboss.entity.ai;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import brividex.genshinronovaboss.entity.custom.RonovaBurstProjectile;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;
import brividex.genshinronovaboss.entity.custom.RonovaProjectileEntity;
import brividex.genshinronovaboss.entity.custom.RonovaSlashProjectile;
import brividex.genshinronovaboss.particle.ModParticles;

public class RonovaAttackGoal extends class_1352 {
    /**
     * Rebuilt on every tick from the living eyes within 128 blocks of the boss's box whose boss is
     * this mob; only whether it is empty is used.
     */
    private Set<RonovaEyeEntity> eyes = new HashSet<>();
    private final RonovaEntity mob;
    /**
     * Counts down to the charged shot: the wind-up starts at exactly 40, the shot fires at 0, and
     * it then returns to 120. slashCooldown (25, then 200) and summonCooldown (40, then 300)
     * follow the same pattern.
     */
    private int cooldown;
    /**
     * Unlike the others this has no wind-up stage: at 0 a teleport attack starts at once and the
     * counter returns to 300.
     */
    private int tpCooldown;
    /**
     * timeTillTp, timeTillBurst and keepShootingTime are the stages of one teleport attack: the
     * move, the wait before the volley, and the volley ticks left.
     */
    private int timeTillTp;
    private int timeTillBurst;
    private int keepShootingTime;
    private int slashCooldown;
    /**
     * Each flag is set when its animation starts and cleared when the attack resolves; the blocks
     * in method_6268 read them to pause competing countdowns.
     */
    private boolean isAttacking;
    private boolean isTpAttacking;
    private boolean isSlashAttacking;
    private boolean isSummoning;
    private boolean areSummonsAlive;
    private int summonCooldown;

    public RonovaAttackGoal(RonovaEntity mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 livingEntity = this.mob.method_5968();
        return livingEntity != null && livingEntity.method_5805();
    }

    @Override
    public void method_6269() {
        this.cooldown = 120;
        this.tpCooldown = 300;
        this.slashCooldown = 200;
        this.summonCooldown = 300;
        this.timeTillTp = 0;
        this.timeTillBurst = 0;
        this.keepShootingTime = 0;
        this.isAttacking = false;
        this.isTpAttacking = false;
        this.isSlashAttacking = false;
        this.isSummoning = false;
    }

    @Override
    public void method_6270() {
        this.mob.method_19540(false);
        this.isAttacking = false;
        this.isTpAttacking = false;
        this.isSlashAttacking = false;
        this.isSummoning = false;
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 livingEntity = this.mob.method_5968();
        if (livingEntity == null) {
            return;
        }
        // While the boss is escaping, every counter and flag freezes, including a teleport or
        // volley already under way.
        if (this.mob.isTryingToEscape) {
            return;
        }

        this.eyes.clear();

        for (RonovaEyeEntity eye : this.mob.method_37908().method_8390(RonovaEyeEntity.class, this.mob.method_5829().method_1014(128),
                (e) -> (e.method_5805() && null != e.getRonovaBoss()))) {
            if (eye.getRonovaBoss().equals(this.mob)) {
                eyes.add(eye);
            }
        }
        // Any living eye tied to this boss holds back new summons until it dies.
        this.areSummonsAlive = !eyes.isEmpty();


        this.mob.method_5988().method_6226(livingEntity, 30.0f, 30.0f);
        // The limits below are squared: 1000 is about 31.6 blocks and 10000 is 100 blocks.
        double distanceSq = this.mob.method_5649(livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321());

        // The summon countdown advances only when no other attack is winding up and no eyes
        // remain.
        if (!this.isTpAttacking && !this.isSlashAttacking && !this.isAttacking && !this.areSummonsAlive) {
            if (this.summonCooldown > 0) {
                this.summonCooldown--;
            }
            // Countdowns stop at 0, so from 40 down the attack method is called on every tick. It
            // starts the wind-up at exactly 40 and acts at exactly 0, even if the target has moved
            // out of range since the wind-up began.
            if (this.summonCooldown <= 40 && (distanceSq <= 1000.0 || this.isSummoning)) {
                summonEyes();
            }
        }

        if (!this.isTpAttacking && !this.isSlashAttacking && !this.isSummoning) {
            if (this.cooldown > 0) {
                this.cooldown--;
            }
            // Once the counter is at 0 it waits there, so a target that was out of range is shot
            // on the tick it comes back within 100 blocks. If the target was out of range on the
            // tick the counter hit 40, the wind-up never ran.
            if (this.cooldown <= 40 && distanceSq <= 10000.0) {
                shoot(livingEntity);
            }
        }

        // The slash's wind-up lasts 25 ticks and waits for shots, teleports and summons.
        if (!this.isTpAttacking && !this.isAttacking && !this.isSummoning) {
            if (this.slashCooldown > 0) {
                this.slashCooldown--;
            }
            if (this.slashCooldown <= 25 && distanceSq <= 10000.0) {
                slashShoot(livingEntity);
            }
        }

        // This block does not check isAttacking, so a teleport can begin while a shot is winding
        // up. That shot's countdown then pauses until the volley ends.
        if (!this.isTpAttacking && !this.isSlashAttacking && !this.isSummoning) {
            if (this.tpCooldown > 0) {
                this.tpCooldown--;
            }
            else {
                this.isTpAttacking = true;
                this.tpCooldown = 300;
                this.timeTillTp = 10;
                this.timeTillBurst = 25;
                mob.triggerTPAttackAnimation();
            }
            // A target 32 or more blocks away forces a teleport at once, whatever tpCooldown
            // holds. The particle marks where the boss stands before it moves.
            float distance = this.mob.method_5739(livingEntity);
            if (distance >= 32.0f) { // 32 блока
                this.isTpAttacking = true;
                this.tpCooldown = 300;
                this.timeTillTp = 10;
                this.timeTillBurst = 25;
                mob.triggerTPAttackAnimation();
                if (mob.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(ModParticles.RONOVA_EYE_PARTICLE, mob.method_23317(), mob.method_23318(), mob.method_23321(), 1, 0.05, 0.05, 0.05, 0);
                }
            }
        }

        // On the starting tick timeTillTp already drops from 10 to 9, so the move happens nine
        // ticks later. timeTillBurst likewise goes from 25 to 24 and reaches 0 twenty-four ticks
        // after the start.
        if (timeTillTp > 0) {
            timeTillTp--;
            if (timeTillTp == 0) {
                this.tpRonova();
            }
        }

        if (timeTillBurst > 0) {
            timeTillBurst--;
            if (timeTillBurst == 0) {
                this.keepShootingTime = 20;
            }
        }

        // keepShootingTime is set and decremented in the same tick, so burst runs on 20 ticks in a
        // row. isTpAttacking is cleared on the last of them, which lets the paused countdowns
        // resume.
        if (keepShootingTime > 0) {
            keepShootingTime--;
            this.burst();
            if (keepShootingTime == 0) {
                this.isTpAttacking = false;
            }
        }
    }

    private void summonEyes() {
        // Acts only when the world's field_9236 flag is false. The wind-up at 40 and the spawn at
        // 0 are exact matches, because the caller keeps calling on every tick once the counter is
        // at or below 40.
        if (!mob.method_37908().field_9236) {
            if (summonCooldown == 40) {
                this.isSummoning = true;
                mob.triggerSummonAttackAnimation();
            }
            if (summonCooldown == 0) {
                // Three eyes are spawned at the boss's eye height, each at a random offset of -20
                // to +20 blocks on X and Z. A roll of 5, for example, gives X minus 15.
                for (int i = 0; i <= 2; i++) {
                    RonovaEyeEntity eyeEntity = new RonovaEyeEntity(mob.method_37908(), mob);
                    eyeEntity.setRonova(mob);
                    class_5819 random = mob.method_37908().method_8409();
                    eyeEntity.method_5814(
                            mob.method_23317() - 20 + random.method_43048(41),
                            mob.method_23320(),
                            mob.method_23321() - 20 + random.method_43048(41));
                    mob.method_37908().method_8649(eyeEntity);
                }
                // isSummoning is cleared only here, so the wind-up flag stays set until the eyes
                // actually spawn.
                summonCooldown = 300;
                this.isSummoning = false;
            }
        }
    }

    private void slashShoot(class_1309 livingEntity) {
        if (slashCooldown == 25) {
            if (!this.isSlashAttacking) {
                mob.triggerSlashAttackAnimation();
                this.isSlashAttacking = true;
            }
        }
        if (slashCooldown == 0) {
            slashCooldown = 200;
            // The slash starts 1.5 blocks ahead along the look vector's X and Z and 5.2 below eye
            // height. Its aim takes X and Z from the mob but Y from the projectile, so it climbs
            // or drops from that low start to the target's eyes. With boss eyes at 72 and target
            // eyes at 65, the start is 66.8 and dY is -1.8.
            class_243 look = mob.method_5720();
            RonovaSlashProjectile projectile = new RonovaSlashProjectile(
                    this.mob.method_37908(), this.mob
            );
            projectile.method_5814(
                    mob.method_23317() + look.field_1352 * 1.5,
                    mob.method_23320() - 5.2,
                    mob.method_23321() + look.field_1350 * 1.5);
            double dX = livingEntity.method_23317() - mob.method_23317();
            double dY = livingEntity.method_23320() - projectile.method_23318();
            double dZ = livingEntity.method_23321() - mob.method_23321();
            projectile.method_7485(dX, dY, dZ, 1.0f, 0.0001f);
            mob.method_37908().method_8649(projectile);
            this.isSlashAttacking = false;
        }
    }

    private void burst() {
        // The target is read again here because burst is driven by the volley counter, not by a
        // caller holding a target.
        class_1309 livingEntity = this.mob.method_5968();
        if (livingEntity == null) {
            return;
        }
        RonovaBurstProjectile burstProjectile = new RonovaBurstProjectile(
                this.mob.method_37908(), this.mob);
        burstProjectile.method_5814(
                mob.method_23317(),
                mob.method_23320() - 0.2,
                mob.method_23321());
        double dX = livingEntity.method_23317() - mob.method_23317();
        double dY = livingEntity.method_23320() - burstProjectile.method_23318();
        double dZ = livingEntity.method_23321() - mob.method_23321();
        burstProjectile.method_7485(dX, dY, dZ, 2.0f, 10.0f);
        mob.method_37908().method_8649(burstProjectile);
    }

    private void tpRonova() {
        class_1309 livingEntity = this.mob.method_5968();
        if (livingEntity == null) {
            return;
        }

        // The destination is the point 6 blocks along the target's look direction from its eyes.
        // For eyes at (10, 65, 0) looking along +X, that is (16, 65, 0).
        class_243 eyePosition = livingEntity.method_33571();
        class_243 lookVector = livingEntity.method_5720();

        double targetX = eyePosition.field_1352 + lookVector.field_1352 * 6.0D;
        double targetY = eyePosition.field_1351 + lookVector.field_1351 * 6.0D;
        double targetZ = eyePosition.field_1350 + lookVector.field_1350 * 6.0D;

        class_2338 targetPos = class_2338.method_49637(targetX, targetY, targetZ);
        class_3218 serverWorld = (class_3218) mob.method_37908();

        // Fall back to the target's feet level when the spot in front of its eyes is blocked
        if (!serverWorld.method_22347(targetPos) || !serverWorld.method_22347(targetPos.method_10084())) {
            targetY = livingEntity.method_23318();
        }
        // The fallback changes only Y; X and Z stay in front of the target even when that column
        // is blocked.
        mob.method_5814(targetX, targetY, targetZ);
        serverWorld.method_14199(ModParticles.RONOVA_EYE_PARTICLE, targetX, targetY, targetZ, 1, 0, 0, 0, 0);

        mob.method_5988().method_6226(livingEntity, 360f, 360f);
        // The boss takes the target's heading plus 180, so after landing in front of the target it
        // faces back at it.
        mob.method_36456(livingEntity.method_36454() + 180);
    }

    private void shoot(class_1309 livingEntity) {
        // The charge particle and the animation start only on the exact tick the counter equals
        // 40.
        if (cooldown == 40) {
            if (!this.isAttacking) {
                spawnChargeParticle();
                mob.triggerAttackAnimation();
                this.isAttacking = true;
            }
        }

        if (cooldown == 0) {
            cooldown = 120;
            RonovaProjectileEntity projectile = new RonovaProjectileEntity(
                    this.mob.method_37908(), this.mob
            );
            projectile.method_5814(
                    mob.method_23317(),
                    mob.method_23320() - 0.2,
                    mob.method_23321());
            // dY takes off one extra block, so the shot aims one block below the target's eyes.
            // With target eyes at 66 and the shot at 71.8, dY is -6.8.
            double dX = livingEntity.method_23317() - mob.method_23317();
            double dY = livingEntity.method_23320() - projectile.method_23318() - 1;
            double dZ = livingEntity.method_23321() - mob.method_23321();
            projectile.method_7485(dX, dY, dZ, 2.0f, 0.1f);
            mob.method_37908().method_8649(projectile);
            this.isAttacking = false;
        }
    }

    private void spawnChargeParticle() {
        float headYaw = mob.method_5791() * 0.017453292F;  // to radian
        float pitch = mob.method_36455() * 0.017453292F;


        // Pitch scales the horizontal components by its cosine. At a head angle of 90 degrees and
        // pitch 0, lookX is -1 and lookZ is 0, so the particle sits one block toward -X at half
        // the mob's height.
        double lookX = -Math.sin(headYaw) * Math.cos(pitch);
        double lookZ =  Math.cos(headYaw) * Math.cos(pitch);

        double particleX = mob.method_23317() + lookX * 1.0;
        double particleY = mob.method_23318() + mob.method_17682() * 0.5;
        double particleZ = mob.method_23321() + lookZ * 1.0;

        // Particles are spawned only when method_8608 is false, where the world is cast to
        // class_3218.
        if (!mob.method_37908().method_8608()) {
            class_3218 serverWorld = (class_3218) mob.method_37908();
            serverWorld.method_14199(
                    ModParticles.RONOVA_CHARGE_PARTICLE,
                    particleX, particleY, particleZ,
                    1, 0.0, 0.0, 0.0, 0.0D
            );
        }
    }
}
