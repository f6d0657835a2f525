/*
 * Runs a two-shelf aging rack. Each shelf holds one item, and if an aging recipe matches that item
 * it becomes the recipe output once enough game time has passed since the shelf's stored start
 * tick. Player clicks go through interactWithItem or interactEmptyHand, which insert an item,
 * report progress or hand the item back. Removal goes through the inventory methods, which write
 * the unfinished aging time onto the removed stack. method_5447 reads that time back to back-date
 * the start tick when the item is placed again. The static tick converts due shelves on the
 * server, and sync saves the change and pushes it to clients.
 */
package com.elravik.fromage.block.entity;

import com.elravik.fromage.recipe.AgingRecipe;
import com.elravik.fromage.recipe.AgingRecipes;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.registry.ModCriteriaTriggers;
import com.elravik.fromage.util.StackData;

import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class CheeseAgingRackBlockEntity extends class_2586 implements class_1263 {
    /**
     * Slot 0 is the lower shelf and slot 1 the upper one, as the saved tag keys show; messages
     * number them shelf + 1.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(2, class_1799.field_8037);
    /**
     * Game tick at which each shelf's aging counts as begun, or -1 when the shelf is not aging. It
     * can lie in the past for resumed items.
     */
    private final long[] agingStarted = {-1L, -1L};
    /**
     * True only when the shelf's item was converted by tick while on the rack. It decides whether
     * taking the item fires the aged-cheese criterion.
     */
    private final boolean[] finishedInRack = {false, false};

    public CheeseAgingRackBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CHEESE_AGING_RACK, pos, state);
    }

    public static void tick(class_1937 level, class_2338 pos, class_2680 state, CheeseAgingRackBlockEntity rack) {
        // Only check aging progress on the server, once per second
        if (level.field_9236 || level.method_8510() % 20L != 0L) {
            return;
        }

        boolean changed = false;
        for (int shelf = 0; shelf < rack.items.size(); shelf++) {
            class_1799 stack = rack.items.get(shelf);
            Optional<AgingRecipe> recipe = AgingRecipes.find(stack);
            // Both a matching recipe and a start tick are needed, so output items and non-aging
            // items are left alone. Because the check runs every 20 ticks, conversion can land up
            // to 19 ticks after the exact due time.
            if (recipe.isPresent() && rack.agingStarted[shelf] >= 0L && level.method_8510() - rack.agingStarted[shelf] >= recipe.get().durationTicks()) {
                // The converted shelf holds a fresh output stack with no leftover-time data, and
                // its start is cleared so it is not converted again.
                rack.items.set(shelf, new class_1799(recipe.get().output()));
                rack.agingStarted[shelf] = -1L;
                rack.finishedInRack[shelf] = true;
                changed = true;
                level.method_8396(null, pos, class_3417.field_14627, class_3419.field_15245, 0.45F, 1.35F);
            }
        }

        if (changed) {
            rack.sync();
        }
    }

    public class_9062 interactWithItem(class_1657 player, class_1268 hand, class_1799 held, int shelf) {
        // Checked before the removal branch, so holding this item on an occupied shelf shows
        // progress instead of taking the item out.
        if (held.method_31574(class_1802.field_8557) && !items.get(shelf).method_7960()) {
            if (!player.method_37908().field_9236) {
                showProgress(player, shelf);
            }
            return class_9062.method_55644(player.method_37908().field_9236);
        }

        // Only one item of the held stack is moved onto the shelf. method_5447 then starts or
        // resumes its aging.
        if (items.get(shelf).method_7960() && AgingRecipes.find(held).isPresent()) {
            if (!player.method_37908().field_9236) {
                method_5447(shelf, held.method_60504(1, player));
                player.method_37908().method_8396(null, field_11867, class_3417.field_15226, class_3419.field_15245, 0.8F, 0.9F);
            }
            return class_9062.method_55644(player.method_37908().field_9236);
        }

        // Reached with any other held item, including an agable one on a full shelf. An unfinished
        // item needs sneaking to be taken out.
        if (!items.get(shelf).method_7960()) {
            if (!player.method_37908().field_9236) {
                if (isUnfinished(shelf) && !player.method_5715()) {
                    player.method_7353(class_2561.method_43471("message.fromage.rack_sneak_to_remove"), true);
                } else {
                    giveShelfToPlayer(player, shelf);
                }
            }
            return class_9062.method_55644(player.method_37908().field_9236);
        }

        return class_9062.field_47731;
    }

    public class_1269 interactEmptyHand(class_1657 player, int shelf) {
        if (!player.method_37908().field_9236) {
            if (items.get(shelf).method_7960()) {
                player.method_7353(class_2561.method_43469("message.fromage.rack_empty", shelf + 1), true);
            } else {
                if (isUnfinished(shelf) && !player.method_5715()) {
                    player.method_7353(class_2561.method_43471("message.fromage.rack_sneak_to_remove"), true);
                } else {
                    giveShelfToPlayer(player, shelf);
                }
            }
        }
        return class_1269.method_29236(player.method_37908().field_9236);
    }

    private void giveShelfToPlayer(class_1657 player, int shelf) {
        // Computed before removal, because method_5441 clears the flag and start tick. It also
        // counts an item that is already due but that tick has not yet converted.
        boolean finishedAging = finishedInRack[shelf]
            || (AgingRecipes.find(items.get(shelf)).isPresent()
                && agingStarted[shelf] >= 0L
                && remainingTicks(shelf) <= 0L);
        // Removal goes through method_5441, so an unfinished item leaves with its remaining time
        // recorded and a due one leaves as the output. If the inventory is full, the stack is
        // dropped instead.
        class_1799 stack = method_5441(shelf);
        if (!player.method_31548().method_7394(stack)) {
            player.method_7328(stack, false);
        }
        if (finishedAging && player instanceof class_3222 serverPlayer) {
            ModCriteriaTriggers.AGED_CHEESE_TAKEN.trigger(serverPlayer);
        }
        player.method_37908().method_8396(null, field_11867, class_3417.field_14983, class_3419.field_15245, 0.75F, 1.1F);
        sync();
    }

    private void showProgress(class_1657 player, int shelf) {
        class_1799 stack = items.get(shelf);
        Optional<AgingRecipe> recipe = AgingRecipes.find(stack);
        // A shelf with no recipe or no start tick holds something that is not aging, such as a
        // finished output, so it is reported as finished.
        if (recipe.isEmpty() || agingStarted[shelf] < 0L) {
            player.method_7353(class_2561.method_43469("message.fromage.rack_finished", shelf + 1), true);
            return;
        }

        long elapsed = Math.max(0L, player.method_37908().method_8510() - agingStarted[shelf]);
        long remaining = Math.max(0L, recipe.get().durationTicks() - elapsed);
        // Remaining ticks rounded up to whole in-game hours (1000 ticks each)
        long hours = (remaining + 999L) / 1000L;
        // For example, 1001 remaining ticks shows 2 hours, 1000 shows 1, and 0 shows 0.
        player.method_7353(class_2561.method_43469("message.fromage.rack_progress", shelf + 1, hours), true);
    }

    private boolean isUnfinished(int shelf) {
        return AgingRecipes.find(items.get(shelf)).isPresent()
            && agingStarted[shelf] >= 0L
            && remainingTicks(shelf) > 0L;
    }

    private long remainingTicks(int shelf) {
        Optional<AgingRecipe> recipe = AgingRecipes.find(items.get(shelf));
        // Without a level the elapsed time cannot be measured, so the shelf counts as not
        // unfinished.
        if (recipe.isEmpty() || agingStarted[shelf] < 0L || field_11863 == null) {
            return 0L;
        }

        long elapsed = Math.max(0L, field_11863.method_8510() - agingStarted[shelf]);
        return Math.max(0L, recipe.get().durationTicks() - elapsed);
    }

    /**
     * For example, with a duration of 24000 and 18000 ticks elapsed, the removed stack carries
     * 6000 remaining ticks.
     */
    private class_1799 prepareRemovedStack(class_1799 stack, int shelf) {
        Optional<AgingRecipe> recipe = AgingRecipes.find(stack);
        if (recipe.isEmpty() || agingStarted[shelf] < 0L) {
            return stack;
        }

        long elapsed = field_11863 == null ? 0L : Math.max(0L, field_11863.method_8510() - agingStarted[shelf]);
        long remaining = Math.max(0L, recipe.get().durationTicks() - elapsed);
        // An item that is already due but not yet converted by tick leaves as the output rather
        // than with zero time left.
        if (remaining <= 0L) {
            return new class_1799(recipe.get().output());
        }

        StackData.setAgingRemaining(stack, remaining);
        return stack;
    }

    /**
     * Rewrites every shelf item the way a removal would, so the items dropped with the block keep
     * their progress. The shelves are then cleared of aging state.
     */
    public void prepareForDrop() {
        for (int shelf = 0; shelf < items.size(); shelf++) {
            if (!items.get(shelf).method_7960()) {
                items.set(shelf, prepareRemovedStack(items.get(shelf), shelf));
            }
            agingStarted[shelf] = -1L;
            finishedInRack[shelf] = false;
        }
        method_5431();
    }

    public long agingStarted(int shelf) {
        return agingStarted[shelf];
    }

    private void sync() {
        method_5431();
        if (field_11863 != null) {
            class_2680 state = method_11010();
            // Flag 3 notifies neighbours and clients, so clients get the new update packet built
            // by method_38235.
            field_11863.method_8413(field_11867, state, state, 3);
        }
    }

    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public boolean method_5442() {
        return items.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // The per-shelf state is reset only when something was actually removed, so an empty slot
        // leaves it unchanged.
        class_1799 removed = class_1262.method_5430(items, slot, amount);
        if (!removed.method_7960()) {
            removed = prepareRemovedStack(removed, slot);
            agingStarted[slot] = -1L;
            finishedInRack[slot] = false;
            sync();
        }
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 removed = class_1262.method_5428(items, slot);
        if (!removed.method_7960()) {
            removed = prepareRemovedStack(removed, slot);
            agingStarted[slot] = -1L;
            finishedInRack[slot] = false;
        }
        return removed;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        // Each shelf keeps at most one item, whatever count the caller passed in.
        stack.method_58408(1);
        finishedInRack[slot] = false;
        Optional<AgingRecipe> recipe = AgingRecipes.find(stack);
        if (field_11863 != null && !stack.method_7960() && !recipe.isEmpty()) {
            long duration = recipe.get().durationTicks();
            // Stored time is clamped to between 1 and the duration, so a stale 0 still needs one
            // more check and a larger value cannot push the start into the future.
            long remaining = StackData.hasAgingRemaining(stack)
                ? Math.max(1L, Math.min(duration, StackData.getAgingRemaining(stack)))
                : duration;
            StackData.clearAgingRemaining(stack);
            // Back-dates the start so that the remaining time is left. For example, a duration of
            // 24000 with 6000 remaining gives a start 18000 ticks ago.
            agingStarted[slot] = field_11863.method_8510() - (duration - remaining);
        } else {
            agingStarted[slot] = -1L;
        }
        sync();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Use is allowed only while this entity is still the one at its position and the player is
        // within 4 blocks.
        return field_11863 != null
            && field_11863.method_8321(field_11867) == this
            && player.method_56093(field_11867, 4.0D);
    }

    @Override
    public void method_5448() {
        items.clear();
        agingStarted[0] = -1L;
        agingStarted[1] = -1L;
        finishedInRack[0] = false;
        finishedInRack[1] = false;
        sync();
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, items, registries);
        tag.method_10544("LowerStarted", agingStarted[0]);
        tag.method_10544("UpperStarted", agingStarted[1]);
        tag.method_10556("LowerFinishedInRack", finishedInRack[0]);
        tag.method_10556("UpperFinishedInRack", finishedInRack[1]);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        items.clear();
        class_1262.method_5429(tag, items, registries);
        // A missing key means not aging, the same -1 sentinel used everywhere else.
        agingStarted[0] = tag.method_10545("LowerStarted") ? tag.method_10537("LowerStarted") : -1L;
        agingStarted[1] = tag.method_10545("UpperStarted") ? tag.method_10537("UpperStarted") : -1L;
        // When the flag key is absent, a shelf holding a recipe output with no start tick is
        // treated as converted in the rack.
        finishedInRack[0] = tag.method_10545("LowerFinishedInRack")
            ? tag.method_10577("LowerFinishedInRack")
            : agingStarted[0] < 0L && AgingRecipes.isOutput(items.get(0));
        finishedInRack[1] = tag.method_10545("UpperFinishedInRack")
            ? tag.method_10577("UpperFinishedInRack")
            : agingStarted[1] < 0L && AgingRecipes.isOutput(items.get(1));
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // The full saved data, items and start ticks included, goes to clients when the chunk
        // loads.
        return method_38244(registries);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
