/*
 * When method_5555 runs, a class_1322 modifier of -6 is attached to the entity's field_23716
 * attribute and method_6032 is clamped down to method_6063; method_5562 removes the modifier
 * again. The fixed HEALTH_MODIFIER_ID ties the removal to the add.
 */
package brividex.genshinronovaboss.effects.custom;

import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class RonovaCurse extends class_1291 {
    /**
     * The same UUID is used for every entity, so setCustomMaxHealth and method_5562 always address
     * the same modifier.
     */
    private static final UUID HEALTH_MODIFIER_ID = UUID.fromString("15d80b60-7052-47c0-a7d5-d5e865768e14");

    public RonovaCurse(class_4081 category, int color) {
        super(category, color);
    }

    /**
     * Returns true for every duration and amplifier.
     */
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        super.method_5572(entity, amplifier);
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        super.method_5555(entity, attributes, amplifier);
        // The amount is -6 whatever the amplifier, so higher levels change nothing here.
        setCustomMaxHealth(entity, -6);

    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        super.method_5562(entity, attributes, amplifier);
        class_1324 healthAttribute = entity.method_5996(class_5134.field_23716);
        if (healthAttribute != null) {
            healthAttribute.method_6200(HEALTH_MODIFIER_ID);
        }
    }

    private void setCustomMaxHealth(class_1309 entity, double healthAmount) {
        class_1324 healthAttribute = entity.method_5996(class_5134.field_23716);
        if (healthAttribute != null) {
            // Modifier entfernen, falls schon vorhanden
            healthAttribute.method_6200(HEALTH_MODIFIER_ID);
            // Modifier hinzufügen
            class_1322 modifier = new class_1322(
                    HEALTH_MODIFIER_ID,
                    "Ronova health modifier",
                    healthAmount,
                    class_1322.class_1323.field_6328
            );
            healthAttribute.method_26837(modifier);
            // Worked case: if method_6032 is 18 and method_6063 now reports 14, method_6033(14) is
            // called; at 12 nothing changes.
            if (entity.method_6032() > entity.method_6063()) {
                entity.method_6033(entity.method_6063());
            }
        }
    }

}
