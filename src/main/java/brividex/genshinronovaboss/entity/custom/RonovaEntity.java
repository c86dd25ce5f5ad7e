/*
 * A flying boss mob whose server-side tick clears blocks overlapping its hitbox, moves class_1770
 * items out of nearby players' field_6174 slots, keeps a boss bar and a fight-state packet in step
 * with players in range, eases toward 3 blocks above the ground, reverses arrows and tridents and
 * keeps its current chunk forced. Eyes within 128 blocks that point to this boss give it a shield
 * that reflects a third of each hit and cuts the rest to a fifth. At 50 health or below it runs a
 * one-time 100-tick escape that ends with it leaving unless an attacker hits it first. method_5650
 * and method_6078 undo the chunk, packets, bar, tag and curse.
 */
package brividex.genshinronovaboss.entity.custom;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1331;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1685;
import net.minecraft.class_1770;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3230;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;
import net.minecraft.class_8111;

import brividex.genshinronovaboss.effects.ModEffects;
import brividex.genshinronovaboss.entity.ai.RonovaAttackGoal;
import brividex.genshinronovaboss.entity.ai.RonovaNavigation;
import brividex.genshinronovaboss.particle.ModParticles;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RonovaEntity extends class_1314 implements GeoEntity {
    /**
     * Boss bar named after method_5476(); updateBossBar keeps its player list to those within 64
     * blocks, and method_5773 and method_36209 clear it.
     */
    private final class_3213 bossBar = (class_3213) new class_3213(method_5476(), class_1259.class_1260.field_5784, class_1259.class_1261.field_5795).method_5406(true);

    /**
     * Eyes found this tick that point back to this boss; rebuilt from scratch every tick on both
     * sides, so whether it is empty decides the sphere particles and hasShield.
     */
    private Set<RonovaEyeEntity> eyes = new HashSet<>();

    /**
     * Channel id for the one-boolean packet sent by sendBossState.
     */
    public static final class_2960 BOSS_STATE_PACKET_ID = new class_2960("genshinronovaboss", "boss_state_packet");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public final class_7094 idle = new class_7094();
    public final class_7094 attack = new class_7094();

    private boolean isAttackingAnim = false;


    /**
     * Chunk last forced by updateChunks; null until its first server tick, and released when the
     * boss moves to another chunk or is removed.
     */
    private class_1923 lastChunkPos;

    /**
     * Escape state: isTryingToEscape marks a running countdown, triedEscaping stops escapeCheck
     * from starting another, and escapeTicks counts down from 100.
     */
    public boolean isTryingToEscape = false;
    public boolean triedEscaping = false;
    private int escapeTicks;

    private static final class_3230<class_1923> RONOVA_TICKET = class_3230.method_14291("ronova_boss", Comparator.comparingLong(class_1923::method_8324));


    /**
     * Set each tick from whether any linked eye was found; method_5643 reads it to reflect and cut
     * damage until the next tick sets it again.
     */
    private boolean hasShield;

    /**
     * Players that were told the fight is on and not yet that it is off.
     */
    private final Set<class_3222> fightPlayers = new HashSet<>();

    public RonovaEntity(class_1299<? extends RonovaEntity> entityType, class_1937 world) {
        super(entityType, world);
        // A class_1331 built with 30 and true replaces field_6207, and method_5875(true) is set
        // here and again on every method_5773 call.
        this.field_6207 = new class_1331(this, 30, true);
        this.method_5875(true);
        this.method_5971();
    }


    @Override
    protected class_1408 method_5965(class_1937 world) {
        // Navigation is a RonovaNavigation, given true, true and 1.0 through three setters before
        // it is returned.
        class_1407 birdNavigation = new RonovaNavigation(this, world);
        birdNavigation.method_6331(true);
        birdNavigation.method_6332(true);
        birdNavigation.method_6344(1.0D);
        return birdNavigation;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    @Override
    protected int method_6130(int air) {
        // Returns a fixed 10 whatever air value comes in.
        return 10;
    }

    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {

    }

    public static class_5132.class_5133 createMobAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23720, 1.0D)
                .method_26868(class_5134.field_23723, 1.0D)
                .method_26868(class_5134.field_23716, 500.0D)
                .method_26868(class_5134.field_23718, 100.0D)
                .method_26868(class_5134.field_23721, 15.0D)
                .method_26868(class_5134.field_23722, 1000.0D)
                .method_26868(class_5134.field_23717, 64.0D);

    }

    @Override
    protected void method_5959() {
        // RonovaAttackGoal takes slot 1 of field_6201 ahead of the other two goals; field_6185
        // gets class_1399 first, then players, then class_1646 entities.
        this.field_6201.method_6277(1, new RonovaAttackGoal(this));
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 10.0F));
        this.field_6201.method_6277(3, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, false));
        this.field_6185.method_6277(3, new class_1400(this, class_1646.class, true));
    }

    @Override
    public void method_5773() {
        // Prints the block position every 20 ticks (field_6012 % 20 == 0), on the server only.
        if (!method_37908().method_8608() && this.field_6012 % 20 == 0) {
            System.out.println("[RONOVA] alive at " + method_24515());
        }

        super.method_5773();
        this.method_5875(true);
        if (!this.method_37908().method_8608()) {
            // A dead boss on the server only clears its bar's players and ends the tick here, so
            // no blocks break, no packets go out and the forced chunk stays forced until removal.
            if (!this.method_5805()) {
                bossBar.method_14094();
                return;
            }
        }

        breakBlocksAround();
        // Every live player within 128 blocks goes through disableElytra on both sides, but that
        // method acts only on the server.
        for (class_1657 player : method_37908().method_8390(class_1657.class, this.method_5829().method_1014(128.0), e -> e.method_5805())) {
            disableElytra(player);
        }

        updateBossBar();
        // Filled on client and server alike from eyes within 128 blocks whose getRonovaBoss()
        // equals this boss.
        eyes.clear();
        for (RonovaEyeEntity eye : method_37908().method_8390(RonovaEyeEntity.class, this.method_5829().method_1014(128.0), e -> e.method_5805() && e.getRonovaBoss() != null)) {
            if (eye.getRonovaBoss().equals(this)) {
                eyes.add(eye);
                if (method_37908() instanceof class_3218 serverWorld) {
                    // Draw a particle line from the boss to each linked eye
                    class_243 eyePos = eye.method_33571();
                    class_243 bossPos = method_19538();
                    class_243 direction = eyePos.method_1020(bossPos);
                    double distance = direction.method_1033();
                    direction = direction.method_1029();

                    // One particle per block of distance, every fifth tick; an eye 7.5 blocks away
                    // gets particles at d = 0 to 7, eight in all.
                    double step = 1.0;
                    if (this.field_6012 % 5 == 0) {
                        for (double d = 0; d < distance; d += step) {
                            double currentX = bossPos.field_1352 + direction.field_1352 * d;
                            double currentY = bossPos.field_1351 + direction.field_1351 * d;
                            double currentZ = bossPos.field_1350 + direction.field_1350 * d;

                            serverWorld.method_14199(
                                    class_2398.field_11207,
                                    currentX, currentY, currentZ,
                                    1, 0, 0, 0, 0
                            );
                        }

                    }
                }
            }
        }
        // The sphere particles are only drawn on the client, so this has visible effect only where
        // the eyes set is filled on the client.
        if (!eyes.isEmpty()) {
            tryCreatingShield();
        }

        // Set after the eye scan, so it matches this tick's eye list.
        hasShield = !eyes.isEmpty();

        // escapeCheck stops being called once it fires; triedEscaping then stays true, so an
        // escape cancelled in method_5643 never restarts.
        if (!triedEscaping) {
            escapeCheck();
        }
        // The countdown falls only while escaping; on the tick escapeCheck fires it drops from 100
        // to 99 at once, so it hits 0 on the 100th tick counting that one.
        if (escapeTicks > 0) {
            if (isTryingToEscape) {
                escapeTicks--;
            }
        }

        // At 80, reached 19 ticks after the trigger tick, one SCARY_RONOVA_EYE_PARTICLE appears 2
        // blocks behind along the look vector's x and z, 2 blocks up.
        if (escapeTicks == 80) {
            if (isTryingToEscape) {
                if (method_37908() instanceof class_3218 serverWorld) {
                    class_243 look = method_5720();
                    serverWorld.method_14199(
                            ModParticles.SCARY_RONOVA_EYE_PARTICLE,
                            this.method_23317() - look.field_1352 * 2,
                            this.method_23318() + 2,
                            this.method_23321() - look.field_1350 * 2,
                            1,
                            0.05, 0.05, 0.05,
                            0.0
                    );
                }
            }
        }
        if (isTryingToEscape) {
            // When the countdown reaches zero, players within 100 blocks get the tag and the server
            // removes the boss without dying, and the tick ends there; the client copy goes with it.
            if (escapeTicks == 0) {
                if (!method_37908().method_8608()) {
                    List<class_1657> players = this.method_37908().method_8390(class_1657.class, this.method_5829().method_1014(100), target -> !target.method_7325());
                    for (class_1657 player : players) {
                        player.method_5780("ronova_cursed");
                    }

                    method_31472();
                    return;
                }
            }
        }

        if (isTryingToEscape) {
            // While escaping, method_5988() is handed the point one block along method_5720() from
            // the boss's position.
            this.method_5988().method_20248(
                    this.method_23317() + method_5720().field_1352,
                    this.method_23318() + method_5720().field_1351,
                    this.method_23321() + method_5720().field_1350);
        }

        // These three run after the escape block, so they are skipped on the tick the boss removes
        // itself.
        this.updateFlightHeight();

        // Each player within 100 blocks is told every tick, through the boss-state packet, that
        // the fight is on.
        this.updateIsRonovaFightActive();
        this.defendFromProjectiles();
        this.updateChunks();
    }
    private void updateBossBar() {
        if (!method_37908().method_8608()) {
            // Progress is method_6032() over method_6063(); 250 of 500 shows 0.5.
            bossBar.method_5408(this.method_6032() / this.method_6063());
            class_238 trackingBox = this.method_5829().method_1014(64.0);

            List<class_3222> nearbyPlayers = this.method_37908().method_8390(class_3222.class, trackingBox, class_1309::method_5805);

            for (class_3222 player : nearbyPlayers) {
                if (!bossBar.method_14092().contains(player)) {
                    bossBar.method_14088(player);
                }
            }

            // A copy of the bar's list is walked, so removing players does not disturb the loop;
            // anyone out of 64 blocks, in method_7325 or dead is dropped.
            List<class_3222> barPlayers = new ArrayList<>(bossBar.method_14092());
            for (class_3222 player : barPlayers) {
                if (!nearbyPlayers.contains(player) ||
                        player.method_7325() ||
                        !player.method_5805()) {
                    bossBar.method_14089(player);
                }
            }
        }
    }
    private void disableElytra(class_1657 player) {
        if (!player.method_37908().method_8608()) {
            // A class_1770 item in the field_6174 slot is cleared from it and offered to the
            // inventory; if method_7394 returns false, the same stack is dropped with method_7328.
            class_1799 elytraStack = player.method_6118(class_1304.field_6174);
            if (elytraStack.method_7909() instanceof class_1770) {
                player.method_5673(class_1304.field_6174, class_1799.field_8037);
                if (!player.method_31548().method_7394(elytraStack)) {
                    player.method_7328(elytraStack, false);
                }

            }
        }
    }
    private void breakBlocksAround() {
        if (this.method_37908().method_8608()) return;

        // Every block position touched by the hitbox grown by 0.5 is checked; a hitbox from x 10.2
        // to 11.4 grows to 9.7 to 11.9 and covers x 9, 10 and 11.
        class_238 box = this.method_5829().method_1014(0.5);

        class_3218 serverWorld = (class_3218) this.method_37908();

        for (int x = (int) Math.floor(box.field_1323); x <= (int) Math.floor(box.field_1320); x++) {
            for (int y = (int) Math.floor(box.field_1322); y <= (int) Math.floor(box.field_1325); y++) {
                for (int z = (int) Math.floor(box.field_1321); z <= (int) Math.floor(box.field_1324); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = serverWorld.method_8320(pos);
                    // Air and class_2246.field_9987 are left alone; anything else is set to the
                    // default state of class_2246.field_10124 with flag 3, then passed to
                    // method_14128.
                    if (!state.method_26215() && !state.method_27852(class_2246.field_9987)) {
                        serverWorld.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                        serverWorld.method_14178().method_14128(pos);
                    }
                }
            }
        }
    }
    private void tryCreatingShield() {
        if (this.method_37908().method_8608()) {
            // Client only, every second tick: 30 points at radius 1.5 around the middle of the
            // hitbox height.
            if (this.field_6012 % 2 == 0) {
                double radius = 1.5;
                int particlesCount = 30;

                // Random points on a sphere around the boss
                for (int i = 0; i < particlesCount; i++) {
                    double theta = method_37908().field_9229.method_43058() * 2 * Math.PI;
                    // Taking phi as acos of a uniform value in [-1, 1], not a uniform angle,
                    // spreads the points evenly over the sphere instead of bunching them at the
                    // poles.
                    double phi = Math.acos(method_37908().field_9229.method_43058() * 2 - 1);

                    double x = method_23317() + (radius * Math.sin(phi) * Math.cos(theta));
                    double y = method_23318() + (method_17682() / 2) + (radius * Math.sin(phi) * Math.sin(theta));
                    double z = method_23321() + (radius * Math.cos(phi));

                    this.method_37908().method_8406(class_2398.field_11216, x, y, z, 0.0, 0.0, 0.0);
                }
            }
        }
    }
    private void updateFlightHeight() {
        if (!method_37908().method_8608()) {
            class_2338 currentPos = this.method_24515();
            int groundY;
            class_2338.class_2339 mutablePos = currentPos.method_25503();

            // Find the first non-air block below the boss
            for (groundY = currentPos.method_10264(); groundY > method_37908().method_31607(); groundY--) {
                mutablePos.method_10103(currentPos.method_10263(), groundY, currentPos.method_10260());
                if (!method_37908().method_8320(mutablePos).method_26215()) {
                    break;
                }
            }

            // Vertical speed is a tenth of the gap to 3 above that block, so the boss eases in: 5
            // blocks too high gives -0.5; within 0.1 the velocity is left as it was.
            double targetY = groundY + 3.0;

            double currentY = this.method_23318();
            if (Math.abs(currentY - targetY) > 0.1) {
                this.method_18800(this.method_18798().field_1352, (targetY - currentY) * 0.1, this.method_18798().field_1350);
            }

        }
    }
    private void updateIsRonovaFightActive() {
        if (!method_37908().method_8608()) {
            class_238 searchBox = this.method_5829().method_1014(100.0);

            List<class_3222> nearbyPlayers = this.method_37908().method_8390(
                    class_3222.class,
                    searchBox,
                    class_1309::method_5805
            );

            for (class_3222 player : nearbyPlayers) {
                // Adding a player already in the set changes nothing, while the true packet is
                // sent again on every call.
                fightPlayers.add(player);
                sendBossState(player, true);
            }

            // A player who has left the range, or died, is told once that the fight is off.
            for (Iterator<class_3222> it = fightPlayers.iterator(); it.hasNext(); ) {
                class_3222 player = it.next();
                if (!nearbyPlayers.contains(player)) {
                    it.remove();
                    sendBossState(player, false);
                }
            }
        }
    }
    private static void sendBossState(class_3222 player, boolean active) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(active);
        ServerPlayNetworking.send(player, BOSS_STATE_PACKET_ID, buf);
    }
    private void defendFromProjectiles() {
        if (!method_37908().method_8608()) {
            // Only live arrows and tridents within 1.5 blocks of the hitbox whose field_5960 flag
            // is false are picked.
            class_238 checkbox = this.method_5829().method_1014(1.5);

            List<class_1665> projectiles = this.method_37908().method_8390(class_1665.class, checkbox, candidate -> !candidate.field_5960 && candidate.method_5805() && (candidate instanceof class_1667 || candidate instanceof class_1685));

            // Reflect incoming arrows and tridents back the way they came
            for (class_1665 projectile : projectiles) {
                class_243 vel = projectile.method_18798();
                // Negating all three velocity parts sends the projectile back along its path;
                // field_6037 is then set true, as performEscapePush also does after changing
                // velocity.
                projectile.method_18800(-vel.field_1352, -vel.field_1351, -vel.field_1350);

                projectile.field_6037 = true;

            }
        }
    }
    private void updateChunks() {
        if (!method_37908().method_8608()) {
            class_3218 serverWorld = (class_3218) this.method_37908();

            class_1923 currentChunkPos = new class_1923(this.method_24515());

            // The previous chunk is unforced only when the boss has moved to another one, while
            // the current chunk is forced again each tick, so at most one chunk forced here stays
            // forced.
            if (lastChunkPos != null && !currentChunkPos.equals(lastChunkPos)) {
                serverWorld.method_17988(lastChunkPos.field_9181, lastChunkPos.field_9180, false);
            }

            serverWorld.method_17988(currentChunkPos.field_9181, currentChunkPos.field_9180, true);
            lastChunkPos = currentChunkPos;
        }
    }
    private void escapeCheck() {
        // Runs on both sides; the client needs isTryingToEscape for the escape animation, while
        // the push returns early off the server.
        if (method_6032() <= 50) {
            isTryingToEscape = true;
            triedEscaping = true;
            escapeTicks = 100;

            performEscapePush();
        }
    }
    private void performEscapePush() {
        if (method_37908().method_8608()) return;

        class_238 searchBox = method_5829().method_1014(20.0);
        List<class_1309> entities = method_37908().method_8390(class_1309.class, searchBox, candidate -> candidate != this && candidate.method_5805());

        // Each living entity within 20 blocks, other than the boss, is flung at twice its unit
        // direction from the boss horizontally and 1.5 up, and takes 10 damage; one PUSH_PARTICLE
        // appears at the boss for each entity.
        for (class_1309 entity : entities) {
            class_243 dir = entity.method_19538().method_1020(method_19538()).method_1029();

            entity.method_18800(dir.field_1352 * 2, 1.5, dir.field_1350 * 2);
            entity.method_5643(method_37908().method_48963().method_48831(), 10);
            if (method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(
                        ModParticles.PUSH_PARTICLE,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        1,
                        0.05, 0.05, 0.05,
                        0.0
                );
            }
            entity.field_6037 = true;
            if (entity instanceof class_1657 player) {
                // Players pushed away also get RONOVA_CURSE, built with 600.
                player.method_6092(new class_1293(ModEffects.RONOVA_CURSE, 600));
            }
        }
    }


    /**
     * Each trigger method passes a name that must match a triggerableAnim registered on
     * "controller" in registerControllers.
     */
    public void triggerAttackAnimation() {
        triggerAnim("controller", "attack");
    }
    public void triggerTPAttackAnimation() {
        triggerAnim("controller", "tpAttack");
    }
    public void triggerSlashAttackAnimation() {
        triggerAnim("controller", "slashAttack");
    }
    public void triggerSummonAttackAnimation() {
        triggerAnim("controller", "summon");
    }
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The base animation is escapeAnimation, played once while isTryingToEscape is set, else
        // idle on loop, with a transition length of 0.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            if (isTryingToEscape) {
                state.getController().setAnimation(RawAnimation.begin().thenPlay("escapeAnimation"));
                return PlayState.CONTINUE;
            }
            state.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
            return PlayState.CONTINUE;
        })
                .triggerableAnim("slashAttack", RawAnimation.begin().thenPlay("slashAttack"))
                .triggerableAnim("tpAttack", RawAnimation.begin().thenPlay("tpAttack"))
                .triggerableAnim("summon", RawAnimation.begin().thenPlay("summon"))
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("attack"))
                );
    }
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
    @Override
    public boolean method_5757() {
        // The boss never counts as inside a wall.
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Four damage types from class_8111 are refused before the escape and shield steps, so
        // they neither cancel the escape nor get reflected.
        if (source.method_49708(class_8111.field_42340) || source.method_49708(class_8111.field_42331)) {
            return false;
        }
        if (source.method_49708(class_8111.field_42321) || source.method_49708(class_8111.field_42354)) {
            return false;
        }

        if (source.method_5529() != null) {
            // Any hit with a non-null method_5529() cancels a running escape for good: the
            // countdown goes to 0 with isTryingToEscape false, so it never reaches the removal at
            // zero.
            if (isTryingToEscape) {
                isTryingToEscape = false;
                escapeTicks = 0;
                triedEscaping = true;
            }
        }

        // While the shield is up, part of the damage is reflected to the attacker
        if (hasShield) {
            if (source.method_5529() != null) {
                source.method_5529().method_5643(method_37908().method_48963().method_48831(), amount / 3);
                // A 30-point hit with an attacker sends 10 back to the attacker through
                // method_48831 and passes 6 on to the superclass.
                amount /= 5;
            }
        }

        return super.method_5643(source, amount);
    }


    @Override
    public void method_5650(class_1297.class_5529 reason) {
        super.method_5650(reason);

        if (!method_37908().method_8608()) {
            // The last forced chunk is released, so it does not stay loaded without the boss.
            if (lastChunkPos != null) {
                ((class_3218) method_37908()).method_17988(lastChunkPos.field_9181, lastChunkPos.field_9180, false);
            }
            // Every player in the world, not only those in range or in fightPlayers, is sent false
            // and taken off the bar.
            List<class_1657> players = method_37908().method_18456();
            for (class_1657 player : players) {
                if (player instanceof class_3222 serverPlayer) {
                    sendBossState(serverPlayer, false);

                    bossBar.method_14089(serverPlayer);
                }
            }
        }
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);

        if (!this.method_37908().method_8608()) {
            // Players within 100 blocks not in method_7325 lose the ronova_cursed tag added when
            // an escape finishes, lose RONOVA_CURSE and are taken off the bar.
            List<class_1657> players = this.method_37908().method_8390(class_1657.class, this.method_5829().method_1014(100), target -> !target.method_7325());
            for (class_1657 player : players) {
                player.method_5752().remove("ronova_cursed");
                player.method_6016(ModEffects.RONOVA_CURSE);

                bossBar.method_14089((class_3222) player);
            }
        }
    }

    @Override
    public void method_36209() {
        super.method_36209();
        if (!this.method_37908().method_8608()) {
            // Clears the bar's players on the server, as a dead boss also does at the start of
            // each later tick.
            bossBar.method_14094();
        }
    }
}
