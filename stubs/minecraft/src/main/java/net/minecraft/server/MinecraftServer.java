// Stand-in for the integrated server: one overworld, the recipe manager and potion brewing; players join it.
package net.minecraft.server;

import net.minecraft.class_1845;
import net.minecraft.class_1863;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7701;

import java.util.function.Consumer;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private final class_1863 recipeManager = new class_1863();
    private final class_1845 potionBrewing;

    public MinecraftServer() {
        class_1845.class_9665 builder = new class_1845.class_9665(class_7701.field_40182);
        for (Consumer<class_1845.class_9665> hook : LoaderHooks.BREWING) hook.accept(builder);
        potionBrewing = builder.build();
    }

    public class_3218 overworld() {
        return overworld;
    }

    public class_1863 method_3772() {
        return recipeManager;
    }

    public class_1845 potionBrewing() {
        return potionBrewing;
    }

    /** A player named so joins the overworld at (0.5, 64, 0.5); the join hooks run. */
    public class_3222 join(String name) {
        class_3222 player = new class_3222(this, overworld, name);
        player.method_5814(0.5, 64, 0.5);
        overworld.method_8649(player);
        for (var hook : LoaderHooks.PLAYER_JOIN) hook.accept(player, this);
        return player;
    }

    public void tick() {
        overworld.tick();
    }
}
