// Stand-in for the game's VertexFormat (the game is not served here).
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27382
    }
}
