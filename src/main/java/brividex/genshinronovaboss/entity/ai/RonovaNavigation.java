/*
 * Path navigation for the boss that makes method_6358 always return true and adds a private check
 * for open space under the mob's box.
 */
package brividex.genshinronovaboss.entity.ai;

import net.minecraft.class_1308;
import net.minecraft.class_1407;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class RonovaNavigation extends class_1407 {
    public RonovaNavigation(class_1308 mobEntity, class_1937 world) {
        super(mobEntity, world);
    }

    @Override
    protected boolean method_6358() {
        return true;
    }

    /**
     * Returns true only when the three blocks directly under the box's bottom edge all pass
     * method_26215. With the bottom at y 70.5, it checks the blocks at y 69, 68 and 67, floored
     * from 69.5, 68.5 and 67.5.
     */
    private boolean isTooHigh() {
        double y = field_6684.method_5829().field_1322;

        class_2338 blockPosBelow0 = class_2338.method_49637(
                field_6684.method_23317(),
                y - 1.0D,
                field_6684.method_23321()
        );
        class_2338 blockPosBelow1 = class_2338.method_49637(
                field_6684.method_23317(),
                y - 2.0D,
                field_6684.method_23321()
        );
        class_2338 blockPosBelow2 = class_2338.method_49637(
                field_6684.method_23317(),
                y - 3.0D,
                field_6684.method_23321()
        );


        boolean isAir0 = field_6677.method_8320(blockPosBelow0).method_26215();
        boolean isAir1 = field_6677.method_8320(blockPosBelow1).method_26215();
        boolean isAir2 = field_6677.method_8320(blockPosBelow2).method_26215();

        return (isAir0 && isAir1 && isAir2);
    }
}
