// Stand-in for the game's TrackedDataHandler (the game is not served here): marks the kind of a tracked value.
package net.minecraft;

public class class_2941<T> {
}
