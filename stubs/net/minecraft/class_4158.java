// Stand-in for the game's PointOfInterestType (the game is not served here): only a registry element type.
package net.minecraft;

public class class_4158 {
}
