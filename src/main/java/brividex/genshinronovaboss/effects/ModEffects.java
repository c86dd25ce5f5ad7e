/*
 * Registers a RonovaCurse, built with class_4081.field_18272 and color 0xFF0000, under
 * genshinronovaboss:ronova_curse in class_7923.field_41174 as a static field initializer.
 * registerModEffects only logs, but calling it loads the class, which runs that registration.
 */
package brividex.genshinronovaboss.effects;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

import brividex.genshinronovaboss.GenshinRonovaBoss;
import brividex.genshinronovaboss.effects.custom.RonovaCurse;

public class ModEffects {
 public static class_1291 RONOVA_CURSE = class_2378.method_10230(class_7923.field_41174,
         new class_2960("genshinronovaboss", "ronova_curse"),
         new RonovaCurse(class_4081.field_18272, 0xFF0000));

 // Statische Methode zur Registrierung
 public static void registerModEffects() {
  GenshinRonovaBoss.LOGGER.info("Registering Effects for genshinronovaboss");
 }
}
