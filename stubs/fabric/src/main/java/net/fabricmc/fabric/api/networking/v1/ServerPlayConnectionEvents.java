// Stand-in for Fabric's ServerPlayConnectionEvents (not served here)
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.LoaderHooks;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(listeners -> LoaderHooks.PLAYER_JOIN.add((player, server) -> {
        class_3244 handler = player.field_13987;
        // An empty sender that can send nothing, where Fabric hands listeners a working sender for
        // the connection.
        PacketSender sender = new PacketSender() {};
        listeners.forEach(listener -> listener.onPlayReady(handler, sender, server));
    }));

    public interface Join {
        void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server);
    }

    private ServerPlayConnectionEvents() {}
}
