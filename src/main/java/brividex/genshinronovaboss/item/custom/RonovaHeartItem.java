/*
 * Food item that tags the eater with ronova when its use finishes, then runs the normal eating
 * logic.
 */
package brividex.genshinronovaboss.item.custom;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class RonovaHeartItem extends class_1792 {
    public RonovaHeartItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {

        // PlayerEntityMixin stops renewing the curse for players who carry this tag.
        user.method_5780("ronova");
        return super.method_7861(stack, world, user);
    }

}
