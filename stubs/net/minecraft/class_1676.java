// Stand-in for the game's ProjectileEntity (the game is not served here): owner, aimed velocity and the collision dispatch.
package net.minecraft;

public class class_1676 extends class_1297 {
    private class_1297 owner;

    public class_1676(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 dir = new class_243(x, y, z).method_1029();
        class_243 v = dir.method_1031(field_5974.nextGaussian() * 0.0075 * divergence, field_5974.nextGaussian() * 0.0075 * divergence,
                field_5974.nextGaussian() * 0.0075 * divergence).multiply(speed);
        method_18800(v.field_1352, v.field_1351, v.field_1350);
        double horizontal = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        setPitch((float) Math.toDegrees(Math.atan2(v.field_1351, horizontal)));
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    /**
     * This stub's block-hit handler does nothing, while the game's passes the hit on to the state
     * of the block that was struck.
     */
    protected void method_24920(class_3965 blockHitResult) {
    }
}
