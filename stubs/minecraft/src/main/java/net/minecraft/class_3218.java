// Stand-in for the game's ServerLevel
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public class_1863 method_8433() {
        return server.method_3772();
    }

    public MinecraftServer method_8503() {
        return server;
    }
}
