// Stand-in for the game's FlightMoveControl (the game is not served here): plain.
package net.minecraft;

public class class_1331 extends class_1335 {
    public class_1331(class_1308 entity, int maxPitchChange, boolean noGravity) {
        super(entity);
    }
}
