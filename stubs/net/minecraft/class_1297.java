// Stand-in for the game's Entity (the game is not served here): position, motion, box, age, tags, tracked data and removal.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps an entity's identity, position, motion, rotation, tags and removal state, and builds its
 * box from the type's dimensions on each call, where the game stores the box and updates it when
 * the entity moves. Several queries and hooks are empty or return fixed values. Subclasses extend
 * the tick and collision hooks.
 */
public class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private class_1937 world;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.ZERO;
    private float yaw;
    private float pitch;
    protected float headYaw;
    private boolean noGravity;
    private boolean onGround;
    private class_5529 removalReason;
    private final Set<String> commandTags = new HashSet<>();
    public final class_5819 field_5974 = class_5819.method_43047();
    public class_2945 field_6011;
    public int field_6012;
    public boolean field_6037;
    public boolean field_5960;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6011 = new class_2945();
        this.method_5693();
    }

    protected void method_5693() {
    }

    public class_1299<?> getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void copyIdentity(class_1297 original) {
        this.id = original.id;
        this.uuid = original.uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_17682() {
        return type.dimensions().height;
    }

    public float getStandingEyeHeight() {
        return method_17682() * 0.85f;
    }

    public double method_23320() {
        return y + getStandingEyeHeight();
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        double half = type.dimensions().width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1031(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public float method_5791() {
        return headYaw;
    }

    public void setHeadYaw(float headYaw) {
        this.headYaw = headYaw;
    }

    public class_243 method_5720() {
        double f = Math.toRadians(pitch);
        double g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5707(class_243 pos) {
        return method_5649(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5649(other.x, other.y, other.z));
    }

    public Set<String> method_5752() {
        return commandTags;
    }

    public boolean method_5780(String tag) {
        return commandTags.size() < 1024 && commandTags.add(tag);
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public void method_52208(boolean onGround, class_243 movement) {
        method_24830(onGround);
    }

    public boolean method_7325() {
        return false;
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public boolean method_5805() {
        return !isRemoved();
    }

    public void method_5650(class_5529 reason) {
        if (removalReason == null) {
            removalReason = reason;
        }
    }

    public void method_31472() {
        method_5650(class_5529.DISCARDED);
    }

    public void method_36209() {
    }

    /**
     * Ticking here only raises the age counter, while the game's base tick also handles fire,
     * water and portal state.
     */
    public void method_5773() {
        field_6012++;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5711(byte status) {
    }

    public void method_5697(class_1297 entity) {
    }

    public boolean method_5816() {
        return false;
    }

    public boolean method_5771() {
        return false;
    }

    public boolean method_5799() {
        return false;
    }

    public boolean method_5757() {
        return false;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
    }

    protected void method_5622(class_2680 state) {
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    /**
     * Always uses the type's translated name, while the game returns a custom name first when the
     * entity has one.
     */
    public class_2561 method_5476() {
        return class_2561.method_43471(type.translationKey());
    }

    /**
     * Floors the box edges as they are, where the game shrinks the box by a tiny margin first, so
     * a box edge lying exactly on a block boundary reaches one more block here: height 2.0 at y
     * 1.0 gives a top of 3.0 and also visits block 3. Each block state goes to the entity's own
     * hook, where the game lets the block state handle the collision.
     */
    protected void checkBlockCollision() {
        class_238 box = method_5829();
        for (int bx = (int) Math.floor(box.field_1323); bx <= (int) Math.floor(box.field_1320); bx++) {
            for (int by = (int) Math.floor(box.field_1322); by <= (int) Math.floor(box.field_1325); by++) {
                for (int bz = (int) Math.floor(box.field_1321); bz <= (int) Math.floor(box.field_1324); bz++) {
                    method_5622(world.method_8320(new class_2338(bx, by, bz)));
                }
            }
        }
    }

    public enum class_5529 {
        KILLED,
        DISCARDED
    }
}
