// Stand-in for the game's StructureStart (the game is not served here): its structure, start chunk, pieces and box.
package net.minecraft;

public class class_3449 {
    private final class_3195 structure;
    private final class_1923 pos;
    private final class_6624 pieces;
    private final class_3341 box;

    public class_3449(class_3195 structure, class_1923 pos, class_6624 pieces, class_3341 box) {
        this.structure = structure;
        this.pos = pos;
        this.pieces = pieces;
        this.box = box;
    }

    public class_3195 method_16656() {
        return structure;
    }

    public class_1923 method_34000() {
        return pos;
    }

    public boolean method_16657() {
        return pieces.size() > 0;
    }

    public class_6624 pieces() {
        return pieces;
    }

    public class_3341 box() {
        return box;
    }
}
