/*
 * Registers a Celestia structure type that reuses an existing structure codec, plus a registry key
 * naming the Celestia structure set, both in the mod's namespace.
 */
package brividex.genshinronovaboss.worldgen;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5434;
import net.minecraft.class_7059;
import net.minecraft.class_7151;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModWorldGen {
    public static final class_5321<class_7059> CELESTIA = class_5321.method_29179(
            class_7924.field_41248,
            new class_2960("genshinronovaboss", "celestia")
    );
    public static final class_7151<class_5434> CELESTIA_TYPE = class_2378.method_10230(
            class_7923.field_41147,
            new class_2960("genshinronovaboss", "celestia"),
            (class_7151<class_5434>) () -> class_5434.field_37794
    );
    /**
     * Calling this loads the class, which runs the static registration above; it does nothing
     * else.
     */
    public static void register(){}
}
