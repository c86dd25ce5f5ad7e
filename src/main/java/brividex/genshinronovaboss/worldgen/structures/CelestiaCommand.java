package brividex.genshinronovaboss.worldgen.structures;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public class CelestiaCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("celestia")
                .requires(s -> s.method_9259(2)) // OP only
                .executes(ctx -> {
                    class_2168 src = ctx.getSource();
                    // Uses the source's block position as the structure origin, so it also runs
                    // from the console or a command block, where there is no entity.
                    class_2338 pos = class_2338.method_49638(src.method_9222());

                    CelestiaPlacer.place(src.method_9225(), pos);

                    src.method_9226(
                            () -> class_2561.method_43470("Celestia placed!"),
                            true
                    );
                    // A result of 1 counts as one success.
                    return 1;
                })
        );
    }
}
