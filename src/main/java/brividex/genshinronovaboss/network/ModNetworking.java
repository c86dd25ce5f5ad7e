package brividex.genshinronovaboss.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

import brividex.genshinronovaboss.item.ModItems;
import brividex.genshinronovaboss.item.custom.StellarVisionItem;

/**
 * Registers one global client-to-server receiver under FIRST_VISION_ABILITY_PACKET_ID. Its handler
 * moves onto the server thread, checks the sending player's method_31548 result with method_7379
 * against a ModItems.STELLAR_VISION stack, and only then calls StellarVisionItem.giveIceSword with
 * the player's world and the player. registerC2SPackets must run before any such packet arrives,
 * or the packet finds no handler.
 */
public class ModNetworking {
    /**
     * The sending side must use exactly this namespace and path for the receiver to match.
     */
    public static final class_2960 FIRST_VISION_ABILITY_PACKET_ID = new class_2960("genshinronovaboss", "first_vision_ability");

    public static void registerC2SPackets() {
        ServerPlayNetworking.registerGlobalReceiver(FIRST_VISION_ABILITY_PACKET_ID, (server, player, handler, buf, responseSender) -> {
            // Fabric calls the receiver on the network thread, so inventory and world access is
            // deferred to the server thread.
            server.execute(() -> {
                // buf is never read, so the packet needs no payload; the item check is the only
                // condition.
                if (player.method_31548().method_7379(new class_1799(ModItems.STELLAR_VISION))) {
                    StellarVisionItem.giveIceSword(player.method_37908(), player);
                }
            });
        });
    }
}
