// Stand-in for the game's ClientPlayerEntity (the game is not served here): the client's copy of the player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world) {
        super(class_1299.CLIENT_PLAYER, world);
    }
}
