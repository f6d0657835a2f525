// Stand-in for the game's ServerPlayer: opens menus, keeps a recipe book, ticks its open menu
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.OptionalInt;
import java.util.Set;

public class class_3222 extends class_1657 {
    /** What the client does when the server opens a menu screen for a player (the client stand-in sets it). */
    public interface ScreenOpener {
        void open(class_3222 player, class_3917<?> type, int containerId, class_2561 title);
    }

    public static ScreenOpener screenOpener;

    public final MinecraftServer field_13995;
    public final class_3244 field_13987;
    private final Set<class_2960> recipeBook = new LinkedHashSet<>();
    private int containerCounter;

    public class_3222(MinecraftServer server, class_3218 level, String name) {
        super(level, name);
        this.field_13995 = server;
        this.field_13987 = new class_3244(this);
    }

    /** Closes the open menu, makes the provider's menu the open one and shows its screen. */
    @Override
    public OptionalInt method_17355(class_3908 provider) {
        if (provider == null) return OptionalInt.empty();
        if (field_7512 != field_7498) method_7346();
        containerCounter = containerCounter % 100 + 1;
        class_1703 menu = provider.createMenu(containerCounter, method_31548(), this);
        if (menu == null) return OptionalInt.empty();
        field_7512 = menu;
        if (screenOpener != null) screenOpener.open(this, menu.method_17358(), containerCounter, provider.method_5476());
        return OptionalInt.of(containerCounter);
    }

    @Override
    public int method_7254(Collection<class_8786<?>> recipes) {
        int added = 0;
        for (class_8786<?> recipe : recipes) if (recipeBook.add(recipe.comp_1932())) added++;
        return added;
    }

    /** The ids of the recipes this player has unlocked. */
    public Set<class_2960> recipeBook() {
        return recipeBook;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        field_7512.method_7623();
        if (!field_7512.method_7597(this)) method_7346();
    }
}
