// Stand-in for the game's own dispatch of what a player does (ServerPlayerGameMode and friends), in the game's order.
package net.minecraft.server;

import net.minecraft.*;

import java.util.Arrays;
import java.util.List;

public final class PlayerActions {
    private PlayerActions() {
    }

    /** Use the hand's item on the block at pos, hit at hitY (0..1) of its height on the top face:
     *  the block's useItemOn; on PASS_TO_DEFAULT with the main hand its useWithoutItem; then the item's useOn. */
    public static class_1269 useItemOn(class_1657 player, class_1268 hand, class_2338 pos, double hitY) {
        class_1937 level = player.method_37908();
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + hitY, pos.method_10260() + 0.5), class_2350.field_11036, pos, false);
        class_2680 state = level.method_8320(pos);
        class_1799 stack = player.method_5998(hand);
        boolean holding = !player.method_5998(class_1268.field_5808).method_7960() || !player.method_5998(class_1268.field_5810).method_7960();
        if (!(player.method_5715() && holding)) {
            class_9062 result = state.method_55780(stack, level, player, hand, hit);
            if (result.method_55643()) return result.method_55645();
            if (result == class_9062.field_47731 && hand == class_1268.field_5808) {
                class_1269 empty = state.method_55781(level, player, hit);
                if (empty.method_23665()) return empty;
            }
        }
        if (stack.method_7960()) return class_1269.field_5811;
        return stack.method_7981(new class_1838(player, hand, hit));
    }

    /** Use the hand's item in the air; the result stack replaces the held one. */
    public static class_1269 useItem(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960()) return class_1269.field_5811;
        class_1271<class_1799> result = stack.method_7913(player.method_37908(), player, hand);
        if (result.method_5466() != stack) player.method_6122(hand, result.method_5466());
        return result.method_5467();
    }

    /** Use the item, then tick the level while the player keeps using it (the item finishes itself); returns the stack then in that hand. */
    public static class_1799 useUntilFinished(class_1657 player, class_1268 hand) {
        useItem(player, hand);
        for (int tick = 0; player.method_6115() && tick < 72000; tick++) {
            if (player.method_37908() instanceof class_3218 server) server.method_8503().tick();
            else player.method_37908().tick();
        }
        return player.method_5998(hand);
    }

    public static class_1799 drink(class_1657 player, class_1268 hand) {
        return useUntilFinished(player, hand);
    }

    /** Right-click an entity: the loaders' handlers first (first non-PASS wins), then the entity's own response. */
    public static class_1269 interact(class_1657 player, class_1297 entity, class_1268 hand) {
        for (LoaderHooks.EntityInteract hook : LoaderHooks.ENTITY_INTERACT) {
            class_1269 result = hook.interact(player, player.method_37908(), hand, entity);
            if (result != class_1269.field_5811) return result;
        }
        class_1269 result = entity.method_5688(player, hand);
        return result.method_23665() ? result : class_1269.field_5811;
    }

    /** Break the block with the main-hand tool: the destroy game event, removal (onRemove), then playerDestroy
     *  with a copy of the tool as it was (unless in creative). */
    public static boolean destroyBlock(class_1657 player, class_2338 pos) {
        class_1937 level = player.method_37908();
        class_2680 state = level.method_8320(pos);
        if (state.method_26215()) return false;
        class_2586 blockEntity = level.method_8321(pos);
        level.method_33596(player, class_5712.field_28165, pos);
        boolean removed = level.method_8650(pos, false);
        if (player.method_7337()) return true;
        class_1799 tool = player.method_5998(class_1268.field_5808).method_7972();
        if (removed) state.method_26204().method_9556(level, player, pos, state, blockEntity, tool);
        return true;
    }

    /** The entity dies of a generic cause. */
    public static void die(class_1309 entity) {
        entity.method_6078(new class_1282("generic", null));
    }

    /** Craft in a width x height grid (stacks row by row, changed in place): the first matching crafting recipe's
     *  result, after each used stack lost one and the recipe's remaining items went back into the grid. */
    public static class_1799 craft(class_1657 player, int width, int height, class_1799... grid) {
        class_1937 level = player.method_37908();
        class_9694 input = class_9694.of(width, height, Arrays.asList(grid));
        class_1863 recipes = level.method_8433();
        var match = recipes.method_8132(class_3956.field_17545, input, level);
        if (match.isEmpty()) return class_1799.field_8037;
        class_3955 recipe = match.get().comp_1933();
        class_1799 result = recipe.assemble(input, level.method_30349());
        if (result.method_7960()) return result;
        result.method_7982(level, player, result.method_7947());
        List<class_1799> remaining = recipe.getRemainingItems(input);
        for (int i = 0; i < grid.length; i++) {
            if (!grid[i].method_7960()) grid[i].method_7934(1);
            class_1799 left = remaining.get(i);
            if (left.method_7960()) continue;
            if (grid[i].method_7960()) grid[i] = left;
            else if (class_1799.method_31577(grid[i], left)) grid[i].method_7933(left.method_7947());
            else if (!player.method_31548().method_7394(left)) player.method_7328(left, false);
        }
        return result;
    }

    /** One brewing-stand step for one bottle: the mixed result; the ingredient is used up by one when it brewed. */
    public static class_1799 brew(MinecraftServer server, class_1799 potion, class_1799 ingredient) {
        if (!server.potionBrewing().hasMix(potion, ingredient)) return potion;
        class_1799 result = server.potionBrewing().mix(ingredient, potion);
        ingredient.method_7934(1);
        return result;
    }

    /** The tooltip lines shown when hovering the stack (name, item lines, loader lines). */
    public static List<class_2561> tooltip(class_1799 stack) {
        return stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070);
    }

    /** A click in the player's open menu (slot, button, click type), then the menu's changes are broadcast. */
    public static void click(class_1657 player, int slot, int button, class_1713 type) {
        player.field_7512.method_7593(slot, button, type, player);
        player.field_7512.method_7623();
    }
}
