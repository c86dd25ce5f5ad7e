package brividex.genshinronovaboss.client;

import brividex.genshinronovaboss.GenshinRonovaBoss;

/**
 * Client-side holder for boss state that arrives from the server.
 */
public class ClientBossData {

    // Variable pour suivre si le combat contre Ronova est actif.
    // Elle est mise à jour par le paquet envoyé par le serveur.
    public static boolean isRonovaFightActive = false;

    /**
     * This only logs a message. Calling it makes the class load early during client setup.
     */
    public static void registerClientBossData() {
        // Cette méthode est appelée depuis GenshinRonovaBossClient pour s'assurer
        // que la classe est chargée.
        GenshinRonovaBoss.LOGGER.info("registering client boss data for " + GenshinRonovaBoss.MOD_ID);
    }
}
