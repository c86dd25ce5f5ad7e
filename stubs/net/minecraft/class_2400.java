// Stand-in for the game's DefaultParticleType (the game is not served here): a particle type with no parameters.
package net.minecraft;

public class class_2400 {
    public class_2960 id() {
        return class_7923.field_41180.method_10221(this);
    }
}
