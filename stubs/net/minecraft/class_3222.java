// Stand-in for the game's ServerPlayerEntity (the game is not served here): the player on the server, with its permission level.
package net.minecraft;

public class class_3222 extends class_1657 {
    private int permissionLevel;

    public class_3222(class_3218 world) {
        super(class_1299.PLAYER, world);
    }

    public int getPermissionLevel() {
        return permissionLevel;
    }

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }
}
