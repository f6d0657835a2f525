// Stand-in: the points where a loader plugs into the game's own dispatch.
package net.minecraft.server;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1845;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class LoaderHooks {
    public interface EntityInteract {
        class_1269 interact(class_1657 player, class_1937 level, class_1268 hand, class_1297 entity);
    }

    public interface Tooltip {
        void append(class_1799 stack, class_1792.class_9635 context, class_1836 flag, List<class_2561> lines);
    }

    /** Asked first, in order; the first non-PASS result wins and ends the interaction. */
    public static final List<EntityInteract> ENTITY_INTERACT = new ArrayList<>();
    /** After a living entity died (entity, damage source). */
    public static final List<BiConsumer<class_1309, class_1282>> AFTER_DEATH = new ArrayList<>();
    /** Drops of a dying entity, before they are added to the level (handlers may add). */
    public static final List<BiConsumer<class_1309, Collection<class_1542>>> LIVING_DROPS = new ArrayList<>();
    /** A player joined. */
    public static final List<BiConsumer<class_3222, MinecraftServer>> PLAYER_JOIN = new ArrayList<>();
    /** After the item's own appendHoverText. */
    public static final List<Tooltip> ITEM_TOOLTIP = new ArrayList<>();
    /** While the server builds its PotionBrewing. */
    public static final List<Consumer<class_1845.class_9665>> BREWING = new ArrayList<>();

    private LoaderHooks() {
    }
}
