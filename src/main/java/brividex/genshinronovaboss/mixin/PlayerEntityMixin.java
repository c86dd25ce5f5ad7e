/*
 * Keeps a lasting Ronova curse on players through the ronova_cursed scoreboard tag. Dying to a
 * Ronova-related source adds the tag, which is saved to NBT as RonovaCursed and restored on read.
 * A tagged player without the ronova tag keeps getting the curse effect reapplied. The tag is the
 * real state, and the effect is only renewed from it.
 */
package brividex.genshinronovaboss.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import brividex.genshinronovaboss.effects.ModEffects;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;
import brividex.genshinronovaboss.entity.custom.RonovaProjectileEntity;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * False is stored as well as true, so the saved value always matches the tag at write time.
     */
    @Inject(method = "method_5652", at = @At("HEAD"))
    private void saveRonovaCurse(class_2487 nbt, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Check if the Scoreboard tag "ronova_cursed" exists
        boolean hasCurse = player.method_5752().contains("ronova_cursed");

        // Save the state into the player's file data
        nbt.method_10556("RonovaCursed", hasCurse);
    }

    @Inject(method = "method_5749", at = @At("HEAD"))
    private void readRonovaCurse(class_2487 nbt, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        // If the player's file data says they were cursed, put the Scoreboard tag back on them!
        if (nbt.method_10545("RonovaCursed") && nbt.method_10577("RonovaCursed")) {
            // Reading only ever adds the tag; a false or missing value never removes a tag that is
            // already present.
            player.method_5752().add("ronova_cursed");
        }
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onPlayerTick(CallbackInfo ci) {

        class_1657 player = (class_1657) (Object) this;

        // Every 10 ticks of field_6012 the 200-tick effect is reapplied, long before it could run
        // out. For example, an effect applied at 30 is renewed at 40 with 190 ticks left. Once the
        // ronova tag is added, renewals stop and the effect ends within 200 ticks.
        if (player.method_5752().contains("ronova_cursed") &&
                !player.method_5752().contains("ronova") &&
                player.field_6012 % 10 == 0) {

            player.method_6092(
                    new class_1293(
                            ModEffects.RONOVA_CURSE,
                            200,
                            0,
                            false,
                            true
                    )
            );
        }
    }

    @Inject(method = "method_6078", at = @At("HEAD"))
    private void onPlayerDeath(class_1282 source, CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        class_1297 attacker = source.method_5529();
        class_1297 directSource = source.method_5526();

        // The first two checks test the source's method_5529 entity and the third tests its
        // method_5526 entity. So a death from a RonovaProjectileEntity counts whatever the first
        // entity is.
        boolean isRonovaRelated = attacker instanceof RonovaEntity || attacker instanceof RonovaEyeEntity || directSource instanceof RonovaProjectileEntity;
        if (isRonovaRelated) {
            player.method_5780("ronova_cursed");
        }
    }
}
