// Stand-in for the game's LookControl (the game is not served here): turns the mob's yaw, head yaw and pitch toward a point.
package net.minecraft;

public class class_1333 {
    private final class_1308 entity;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    /**
     * Turns at once and ignores both limits, unlike the game.
     */
    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
        method_20248(target.method_23317(), target.method_23320(), target.method_23321());
    }

    public void method_20248(double x, double y, double z) {
        double dx = x - entity.method_23317();
        double dy = y - entity.method_23320();
        double dz = z - entity.method_23321();
        if (dx * dx + dz * dz < 1.0E-7) {
            return;
        }
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f;
        entity.method_36456(yaw);
        entity.setHeadYaw(yaw);
        entity.setPitch((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
}
