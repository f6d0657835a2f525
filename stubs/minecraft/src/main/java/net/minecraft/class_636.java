// Stand-in for the game's MultiPlayerGameMode (class_636): sends the client's menu actions to its server player, handled as the server handles them.
package net.minecraft;

public class class_636 {
    private final class_3222 serverPlayer;

    public class_636(class_3222 serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    /** The button click message: only the server player's open menu of that id, while still valid, gets it. */
    public void method_2900(int containerId, int buttonId) {
        class_1703 menu = serverPlayer.field_7512;
        if (menu != null && menu.field_7763 == containerId && menu.method_7597(serverPlayer) && menu.method_7604(serverPlayer, buttonId)) {
            menu.method_7623();
        }
    }
}
