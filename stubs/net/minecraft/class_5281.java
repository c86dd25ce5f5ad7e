// Stand-in for the game's StructureWorldAccess (the game is not served here): the world a structure is placed into.
package net.minecraft;

public interface class_5281 {
    class_3218 method_8410();
}
