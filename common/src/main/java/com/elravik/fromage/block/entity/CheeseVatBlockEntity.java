/*
 * Runs a cheese-making vat as a block entity. Item and empty-hand interactions move its contents
 * through a state machine: a milk bucket, then a culture, then rennet, then knife cuts, then
 * draining and collecting curds. A separate whey branch ends in ricotta curds or a brunost
 * mixture. The fields milk, culture, wheyStage, stage, processHeat and drained hold the whole
 * state, and every interaction that alters them ends in changed(), which mirrors the derived
 * visual and drained flag into the block state. Live heat is never stored; it is read from the
 * block below on each use.
 */
package com.elravik.fromage.block.entity;

import com.elravik.fromage.block.CheeseVatBlock;
import com.elravik.fromage.content.CultureType;
import com.elravik.fromage.content.CurdSize;
import com.elravik.fromage.content.MilkType;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.content.VatStage;
import com.elravik.fromage.content.VatVisual;
import com.elravik.fromage.content.WheyVatStage;
import com.elravik.fromage.item.MilkBottleItem;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.registry.ModParticles;
import com.elravik.fromage.util.StackData;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3922;
import net.minecraft.class_5328;
import net.minecraft.class_5712;
import net.minecraft.class_7225;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class CheeseVatBlockEntity extends class_2586 {
    /**
     * Null means no milk; an empty vat also needs wheyStage to be null.
     */
    @Nullable
    private MilkType milk;
    @Nullable
    private CultureType culture;
    /**
     * Non-null means the vat is on the whey branch, and visual() then ignores every other field.
     */
    @Nullable
    private WheyVatStage wheyStage;
    private VatStage stage = VatStage.MILK;
    /**
     * Heat locked in when rennet is added, or set to HIGH by the whey process. It is compared
     * against live heat for cheddaring and for special heat processing, and it is stamped onto
     * collected curds.
     */
    private VatHeat processHeat = VatHeat.NONE;
    /**
     * Set once whey has been bucketed out. After that only cheddaring can cut, special heat
     * processing is skipped, and curds become collectible.
     */
    private boolean drained;

    public CheeseVatBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CHEESE_VAT, pos, state);
    }

    /**
     * The client side only spawns particles. The server side compares the block state with
     * visual() and drained, and resyncs through changed() whenever they differ, so a block state
     * that has fallen out of step is corrected on the next tick.
     */
    public static void tick(class_1937 level, class_2338 pos, class_2680 state, CheeseVatBlockEntity vat) {
        if (level.field_9236) {
            vat.spawnMilkBubblePop(level, pos, state);
        } else if (state.method_11654(CheeseVatBlock.CONTENTS) != vat.visual()
                || state.method_11654(CheeseVatBlock.DRAINED) != vat.drained) {
            vat.changed();
        }
    }

    private void spawnMilkBubblePop(class_1937 level, class_2338 pos, class_2680 state) {
        // Fires on roughly one tick in eight, since nextInt(8) yields 0 to 7, and only while milk
        // sits over HIGH heat. The x and z offsets fall between 0.25 and 0.75 inside the block.
        if (state.method_11654(CheeseVatBlock.CONTENTS).isMilk()
                && readHeat() == VatHeat.HIGH
                && level.field_9229.method_43048(8) == 0) {
            double x = pos.method_10263() + 0.25D + level.field_9229.method_43058() * 0.5D;
            double y = pos.method_10264() + 0.817D;
            double z = pos.method_10260() + 0.25D + level.field_9229.method_43058() * 0.5D;
            level.method_8406(ModParticles.MILK_BUBBLE_POP, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Unhandled items get the same result as the final fall-through. Each handled server-side
     * branch returns field_47728 whether or not the step succeeded, and a failure is reported as
     * an action-bar message. The branch order matters: whey items are tested before milk buckets,
     * and a plain culture before blue mold.
     */
    public class_9062 interactWithItem(class_1657 player, class_1268 hand, class_1799 stack) {
        if (!isRecognized(stack)) {
            return class_9062.field_47731;
        }
        // State changes only on the server; clients see them through the block state written by
        // changed().
        if (field_11863 == null || field_11863.field_9236) {
            return class_9062.method_55644(true);
        }

        // A whey bucket fills only a vat holding neither milk nor whey, and the container is
        // handed back.
        if (stack.method_31574(ModItems.WHEY_BUCKET)) {
            if (isEmptyVat()) {
                wheyStage = WheyVatStage.WHEY;
                replaceHeld(player, hand, stack, new class_1799(class_1802.field_8550));
                changed();
                sound(class_3417.field_14834, 1.0F, 0.9F);
                field_11863.method_33596(player, class_5712.field_28166, field_11867);
            } else {
                message(player, "message.fromage.vat_already_filled");
            }
            return class_9062.field_47728;
        }

        // The bottle type picks the product: a sour milk bottle gives RICOTTA_CURDS and any
        // MilkBottleItem gives BRUNOST_MIXTURE. Marking the vat drained with processHeat HIGH lets
        // empty-hand use skip heat processing and go straight to collection.
        if (wheyStage == WheyVatStage.WHEY && isWheyProcessBottle(stack)) {
            if (readHeat() != VatHeat.HIGH) {
                message(player, "message.fromage.vat_whey_heat_invalid");
                return class_9062.field_47728;
            }
            wheyStage = stack.method_31574(ModItems.SOUR_MILK_BOTTLE) ? WheyVatStage.RICOTTA_CURDS : WheyVatStage.BRUNOST_MIXTURE;
            processHeat = VatHeat.HIGH;
            drained = true;
            replaceHeld(player, hand, stack, new class_1799(class_1802.field_8469));
            changed();
            sound(class_3417.field_14826, 0.9F, wheyStage == WheyVatStage.RICOTTA_CURDS ? 1.15F : 0.8F);
            sound(class_3417.field_14978, 0.55F, 1.0F);
            return class_9062.field_47728;
        }

        MilkType bucketMilk = milkFromBucket(stack);
        if (bucketMilk != null) {
            if (isEmptyVat()) {
                milk = bucketMilk;
                stage = VatStage.MILK;
                replaceHeld(player, hand, stack, new class_1799(class_1802.field_8550));
                changed();
                sound(class_3417.field_14834, 1.0F, 1.0F);
                field_11863.method_33596(player, class_5712.field_28166, field_11867);
            } else {
                message(player, "message.fromage.vat_already_filled");
            }
            return class_9062.field_47728;
        }

        CultureType addedCulture = cultureFromItem(stack);
        if (addedCulture != null) {
            // Needs milk still at stage MILK, no culture yet, and a culture valid for that milk.
            // One item is used up from the stack.
            if (milk != null && stage == VatStage.MILK && culture == null && addedCulture.isValidFor(milk)) {
                culture = addedCulture;
                stack.method_57008(1, player);
                changed();
                sound(class_3417.field_17607, 0.8F, 1.1F);
            } else {
                message(player, "message.fromage.vat_culture_invalid");
            }
            return class_9062.field_47728;
        }

        if (stack.method_31574(ModItems.BLUE_MOLD_CULTURE)) {
            // Blue mold only upgrades an existing MESOPHILIC culture, so a mesophilic culture must
            // be added first.
            if (milk != null && stage == VatStage.MILK && culture == CultureType.MESOPHILIC
                    && CultureType.MESOPHILIC_BLUE.isValidFor(milk)) {
                culture = CultureType.MESOPHILIC_BLUE;
                stack.method_57008(1, player);
                changed();
                sound(class_3417.field_17608, 0.8F, 0.9F);
            } else {
                message(player, "message.fromage.vat_blue_invalid");
            }
            return class_9062.field_47728;
        }

        if (stack.method_31574(ModItems.RENNET_BOTTLE)) {
            VatHeat currentHeat = readHeat();
            // The current heat must suit the culture and becomes processHeat. For example, rennet
            // added over a lit campfire records MEDIUM, which washing and cheddaring later
            // require.
            if (milk != null && stage == VatStage.MILK && culture != null && culture.acceptsHeat(currentHeat)) {
                processHeat = currentHeat;
                stage = VatStage.UNCUT;
                replaceHeld(player, hand, stack, new class_1799(class_1802.field_8469));
                changed();
                sound(class_3417.field_14826, 0.9F, 0.95F);
            } else {
                message(player, "message.fromage.vat_rennet_invalid");
            }
            return class_9062.field_47728;
        }

        if (stack.method_31574(ModItems.CURD_KNIFE)) {
            if (cutOrCheddar()) {
                // Damages the knife by one in the equipment slot matching the hand that holds it.
                var slot = hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
                stack.method_7970(1, player, slot);
                changed();
                sound(class_3417.field_14975, 0.75F, 0.85F);
            } else {
                message(player, "message.fromage.vat_knife_invalid");
            }
            return class_9062.field_47728;
        }

        if (stack.method_31574(class_1802.field_8705)) {
            // Only undrained MEDIUM mesophilic cow curds whose recorded heat was MEDIUM can be
            // washed. The live heat is not checked here.
            if (!drained && stage == VatStage.MEDIUM && culture == CultureType.MESOPHILIC
                    && milk == MilkType.COW && processHeat == VatHeat.MEDIUM) {
                stage = VatStage.WASHED;
                replaceHeld(player, hand, stack, new class_1799(class_1802.field_8550));
                changed();
                sound(class_3417.field_14834, 1.0F, 1.1F);
                field_11863.method_33596(player, class_5712.field_28166, field_11867);
            } else {
                message(player, "message.fromage.vat_wash_invalid");
            }
            return class_9062.field_47728;
        }

        if (stack.method_31574(class_1802.field_8550)) {
            // An empty bucket tries three cases in order: taking back whey, taking back uncultured
            // milk, then draining curds.
            if (wheyStage == WheyVatStage.WHEY) {
                replaceHeld(player, hand, stack, new class_1799(ModItems.WHEY_BUCKET));
                sound(class_3417.field_15126, 1.0F, 0.9F);
                field_11863.method_33596(player, class_5712.field_28167, field_11867);
                reset();
                return class_9062.field_47728;
            }
            // Milk can be taken back as its own bucket only until a culture is added.
            if (stage == VatStage.MILK && milk != null && culture == null) {
                replaceHeld(player, hand, stack, new class_1799(bucketForMilk(milk)));
                sound(class_3417.field_15126, 1.0F, 1.0F);
                field_11863.method_33596(player, class_5712.field_28167, field_11867);
                reset();
                return class_9062.field_47728;
            }
            // Draining happens once. WASHED curds yield diluted whey and other stages yield plain
            // whey; MILK, UNCUT and CHEDDARED cannot be drained.
            if (canDrain(stage) && !drained) {
                class_1799 filled = new class_1799(stage == VatStage.WASHED ? ModItems.DILUTED_WHEY_BUCKET : ModItems.WHEY_BUCKET);
                replaceHeld(player, hand, stack, filled);
                drained = true;
                changed();
                sound(class_3417.field_15126, 1.0F, stage == VatStage.WASHED ? 1.1F : 0.9F);
                field_11863.method_33596(player, class_5712.field_28167, field_11867);
                return class_9062.field_47728;
            }
            message(player, "message.fromage.vat_drain_invalid");
            return class_9062.field_47728;
        }

        return class_9062.field_47731;
    }

    /**
     * An empty hand is tried in priority order: special heat processing on undrained curds, whey
     * outputs, drained curds, and finally a status message.
     */
    public class_1269 interactEmptyHand(class_1657 player) {
        if (field_11863 == null || field_11863.field_9236) {
            return class_1269.field_5812;
        }

        if (!drained && trySpecialHeatProcessing(player)) {
            changed();
            sound(class_3417.field_14978, 0.7F, 1.0F);
            return class_1269.field_5812;
        }

        if (wheyStage == WheyVatStage.RICOTTA_CURDS || wheyStage == WheyVatStage.BRUNOST_MIXTURE) {
            // Whey outputs come as four items stamped with HIGH heat. If the inventory cannot take
            // them, they are dropped at the player.
            class_1799 output = StackData.withCurdHeat(new class_1799(wheyOutputItem(), 4), VatHeat.HIGH);
            if (!player.method_31548().method_7394(output)) {
                player.method_7328(output, false);
            }
            sound(class_3417.field_15197, 0.7F, wheyStage == WheyVatStage.RICOTTA_CURDS ? 1.2F : 0.8F);
            reset();
            return class_1269.field_5812;
        }

        // Curds come as eight items stamped with the recorded processHeat, and only once drained.
        // CHEDDARED is collectible even though it cannot be drained.
        if (drained && canCollect(stage) && milk != null && culture != null) {
            class_1799 output = StackData.withCurdHeat(new class_1799(outputItem(), 8), processHeat);
            if (!player.method_31548().method_7394(output)) {
                player.method_7328(output, false);
            }
            sound(class_3417.field_15197, 0.7F, 1.0F);
            reset();
            return class_1269.field_5812;
        }

        showStatus(player);
        return class_1269.field_5812;
    }

    /**
     * Each knife use moves one step, UNCUT to LARGE to MEDIUM to SMALL, and returns true when the
     * stage changed.
     */
    private boolean cutOrCheddar() {
        // Once drained, the knife works only on SMALL curds, for cheddaring.
        if (drained && stage != VatStage.SMALL) {
            return false;
        }
        switch (stage) {
            case UNCUT -> stage = VatStage.LARGE;
            case LARGE -> stage = VatStage.MEDIUM;
            case MEDIUM -> stage = VatStage.SMALL;
            case SMALL -> {
                // Cheddaring needs cow milk, a mesophilic culture, and MEDIUM heat both recorded
                // at rennet time and present now. For example, SMALL drained curds that were
                // renneted over a lit campfire still burning become CHEDDARED.
                if (drained && milk == MilkType.COW && culture == CultureType.MESOPHILIC
                        && processHeat == VatHeat.MEDIUM && readHeat() == VatHeat.MEDIUM) {
                    stage = VatStage.CHEDDARED;
                    return true;
                }
                return false;
            }
            default -> {
                return false;
            }
        }
        // Reached only from the UNCUT, LARGE and MEDIUM cases.
        return true;
    }

    /**
     * Both the live heat and the recorded heat must be HIGH. MEDIUM thermophilic cow curds become
     * STRETCHABLE, and SMALL thermophilic cow or sheep curds become COOKED. Goat milk qualifies
     * for neither.
     */
    private boolean trySpecialHeatProcessing(class_1657 player) {
        VatHeat currentHeat = readHeat();
        if (currentHeat != VatHeat.HIGH || processHeat != VatHeat.HIGH) {
            return false;
        }
        if (stage == VatStage.MEDIUM && culture == CultureType.THERMOPHILIC && milk == MilkType.COW) {
            stage = VatStage.STRETCHABLE;
            message(player, "message.fromage.vat_stretchable");
            return true;
        }
        if (stage == VatStage.SMALL && culture == CultureType.THERMOPHILIC
                && (milk == MilkType.COW || milk == MilkType.SHEEP)) {
            stage = VatStage.COOKED;
            message(player, "message.fromage.vat_cooked");
            return true;
        }
        return false;
    }

    /**
     * Plain cut stages look up curds by size, culture and milk; the special stages map to fixed
     * items. COOKED picks the sheep item for any non-cow milk, which by the rules in
     * trySpecialHeatProcessing can only be sheep. Callers check canCollect first, so the throwing
     * default is not reached for MILK or UNCUT.
     */
    private class_1792 outputItem() {
        return switch (stage) {
            case LARGE -> ModItems.curds(CurdSize.LARGE, culture, milk);
            case MEDIUM -> ModItems.curds(CurdSize.MEDIUM, culture, milk);
            case SMALL -> ModItems.curds(CurdSize.SMALL, culture, milk);
            case WASHED -> ModItems.WASHED_MEDIUM_MESOPHILIC_COW_CURDS;
            case CHEDDARED -> ModItems.CHEDDARED_MESOPHILIC_COW_CURDS;
            case COOKED -> milk == MilkType.COW
                    ? ModItems.COOKED_THERMOPHILIC_COW_CURDS
                    : ModItems.COOKED_THERMOPHILIC_SHEEP_CURDS;
            case STRETCHABLE -> ModItems.STRETCHABLE_THERMOPHILIC_COW_CURDS;
            default -> throw new IllegalStateException("No curd item for vat stage " + stage);
        };
    }

    /**
     * Called only when wheyStage is RICOTTA_CURDS or BRUNOST_MIXTURE.
     */
    private class_1792 wheyOutputItem() {
        return switch (wheyStage) {
            case RICOTTA_CURDS -> ModItems.RICOTTA_CURDS;
            case BRUNOST_MIXTURE -> ModItems.BRUNOST_MIXTURE;
            default -> throw new IllegalStateException("No output item for whey vat stage " + wheyStage);
        };
    }

    /**
     * The first matching check wins, so a block below that qualifies for LOW is never read as
     * HIGH. With no level, or nothing matching below, the heat is NONE.
     */
    private VatHeat readHeat() {
        if (field_11863 == null) {
            return VatHeat.NONE;
        }
        class_2680 below = field_11863.method_8320(field_11867.method_10074());
        if (below.method_27852(class_2246.field_10092)) {
            return VatHeat.LOW;
        }
        // Only a lit campfire gives medium heat
        if ((below.method_27852(class_2246.field_17350) || below.method_27852(class_2246.field_23860))
                && below.method_11654(class_3922.field_17352)) {
            return VatHeat.MEDIUM;
        }
        if (below.method_27852(class_2246.field_27098) || below.method_27852(class_2246.field_10164)
                || field_11863.method_8316(field_11867.method_10074()).method_15767(class_3486.field_15518)) {
            return VatHeat.HIGH;
        }
        return VatHeat.NONE;
    }

    /**
     * The set of blocks here differs from readHeat: both campfire blocks count whether lit or not,
     * while the LOW block and field_27098 do not.
     */
    public boolean shouldShowHeatingTray() {
        if (field_11863 == null) {
            return false;
        }
        class_2338 belowPos = field_11867.method_10074();
        class_2680 below = field_11863.method_8320(belowPos);
        return below.method_27852(class_2246.field_17350)
                || below.method_27852(class_2246.field_23860)
                || below.method_27852(class_2246.field_10164)
                || field_11863.method_8316(belowPos).method_15767(class_3486.field_15518);
    }

    /**
     * Action-bar status showing the visual contents, the live heat, and either the whey phase or
     * drained versus still in whey.
     */
    private void showStatus(class_1657 player) {
        if (wheyStage != null) {
            player.method_7353(class_2561.method_43469("message.fromage.vat_status",
                    class_2561.method_43471("vat_content.fromage." + visual().method_15434()),
                    class_2561.method_43471("heat.fromage." + readHeat().id()),
                    wheyStage == WheyVatStage.WHEY
                            ? class_2561.method_43471("message.fromage.awaiting_addition")
                            : class_2561.method_43471("message.fromage.ready_to_collect")), true);
            return;
        }
        if (milk == null) {
            message(player, "message.fromage.vat_empty");
            return;
        }
        VatVisual visual = visual();
        player.method_7353(class_2561.method_43469("message.fromage.vat_status",
                class_2561.method_43471("vat_content.fromage." + visual.method_15434()),
                class_2561.method_43471("heat.fromage." + readHeat().id()),
                drained ? class_2561.method_43471("message.fromage.drained")
                        : class_2561.method_43471("message.fromage.in_whey")), true);
    }

    /**
     * Marks the entity dirty, then writes the block state with flag 3 only when the block has the
     * CONTENTS property and either value differs. This avoids redundant block updates on every
     * call, including the per-tick check.
     */
    private void changed() {
        method_5431();
        if (field_11863 != null) {
            class_2680 state = field_11863.method_8320(field_11867);
            VatVisual visual = visual();
            if (state.method_28498(CheeseVatBlock.CONTENTS)
                    && (state.method_11654(CheeseVatBlock.CONTENTS) != visual
                    || state.method_11654(CheeseVatBlock.DRAINED) != drained)) {
                field_11863.method_8652(field_11867, state
                        .method_11657(CheeseVatBlock.CONTENTS, visual)
                        .method_11657(CheeseVatBlock.DRAINED, drained), 3);
            }
        }
    }

    /**
     * Relies on VatVisual having a constant with the same name as each WheyVatStage; otherwise
     * valueOf throws IllegalArgumentException. Milk with no culture, or still at stage MILK, shows
     * as plain milk.
     */
    private VatVisual visual() {
        if (wheyStage != null) {
            return VatVisual.valueOf(wheyStage.name());
        }
        if (milk == null) {
            return VatVisual.EMPTY;
        }
        if (culture == null || stage == VatStage.MILK) {
            return VatVisual.milk(milk);
        }
        return VatVisual.curds(stage, culture, milk);
    }

    /**
     * Returns every field to the empty-vat defaults and resyncs the block state.
     */
    private void reset() {
        milk = null;
        culture = null;
        wheyStage = null;
        stage = VatStage.MILK;
        processHeat = VatHeat.NONE;
        drained = false;
        changed();
    }

    /**
     * Mirrors what the player could collect by hand. UNCUT curds, undrained curds and cultured
     * milk still at stage MILK yield nothing.
     */
    public Optional<class_1799> contentsForBreak() {
        if (wheyStage == WheyVatStage.WHEY) {
            return Optional.of(new class_1799(ModItems.WHEY_BUCKET));
        }
        if (wheyStage == WheyVatStage.RICOTTA_CURDS || wheyStage == WheyVatStage.BRUNOST_MIXTURE) {
            return Optional.of(StackData.withCurdHeat(new class_1799(wheyOutputItem(), 4), VatHeat.HIGH));
        }
        if (milk != null && culture == null && stage == VatStage.MILK) {
            return Optional.of(new class_1799(bucketForMilk(milk)));
        }
        if (drained && canCollect(stage) && milk != null && culture != null) {
            return Optional.of(StackData.withCurdHeat(new class_1799(outputItem(), 8), processHeat));
        }
        return Optional.empty();
    }

    /**
     * Differs from canCollect only by leaving out CHEDDARED, which is reached after draining.
     */
    private static boolean canDrain(VatStage stage) {
        return stage == VatStage.LARGE || stage == VatStage.MEDIUM || stage == VatStage.SMALL
                || stage == VatStage.WASHED || stage == VatStage.COOKED || stage == VatStage.STRETCHABLE;
    }

    private static boolean canCollect(VatStage stage) {
        return stage == VatStage.LARGE || stage == VatStage.MEDIUM || stage == VatStage.SMALL
                || stage == VatStage.WASHED || stage == VatStage.CHEDDARED
                || stage == VatStage.COOKED || stage == VatStage.STRETCHABLE;
    }

    /**
     * Bottles count only while the block state shows WHEY, so other bottles fall through to
     * default handling.
     */
    private boolean isRecognized(class_1799 stack) {
        return milkFromBucket(stack) != null
                || cultureFromItem(stack) != null
                || stack.method_31574(ModItems.BLUE_MOLD_CULTURE)
                || stack.method_31574(ModItems.RENNET_BOTTLE)
                || stack.method_31574(ModItems.WHEY_BUCKET)
                || stack.method_31574(ModItems.CURD_KNIFE)
                || stack.method_31574(class_1802.field_8705)
                || stack.method_31574(class_1802.field_8550)
                || method_11010().method_11654(CheeseVatBlock.CONTENTS) == VatVisual.WHEY
                    && isWheyProcessBottle(stack);
    }

    /**
     * Any MilkBottleItem qualifies, and so does the sour milk bottle.
     */
    private static boolean isWheyProcessBottle(class_1799 stack) {
        return stack.method_31574(ModItems.SOUR_MILK_BOTTLE) || stack.method_7909() instanceof MilkBottleItem;
    }

    private boolean isEmptyVat() {
        return milk == null && wheyStage == null;
    }

    @Nullable
    private static MilkType milkFromBucket(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8103)) {
            return MilkType.COW;
        }
        if (stack.method_31574(ModItems.GOAT_MILK_BUCKET)) {
            return MilkType.GOAT;
        }
        if (stack.method_31574(ModItems.SHEEP_MILK_BUCKET)) {
            return MilkType.SHEEP;
        }
        return null;
    }

    @Nullable
    private static CultureType cultureFromItem(class_1799 stack) {
        if (stack.method_31574(ModItems.FRESH_CULTURE)) {
            return CultureType.FRESH;
        }
        if (stack.method_31574(ModItems.MESOPHILIC_CULTURE)) {
            return CultureType.MESOPHILIC;
        }
        if (stack.method_31574(ModItems.THERMOPHILIC_CULTURE)) {
            return CultureType.THERMOPHILIC;
        }
        return null;
    }

    /**
     * The switch has no default, so the compiler requires it to cover every MilkType constant.
     */
    private static class_1792 bucketForMilk(MilkType milk) {
        return switch (milk) {
            case COW -> class_1802.field_8103;
            case GOAT -> ModItems.GOAT_MILK_BUCKET;
            case SHEEP -> ModItems.SHEEP_MILK_BUCKET;
        };
    }

    /**
     * Swaps the held stack through the library's exchange helper rather than setting the
     * replacement directly.
     */
    private void replaceHeld(class_1657 player, class_1268 hand, class_1799 original, class_1799 replacement) {
        player.method_6122(hand, class_5328.method_30012(original, player, replacement));
    }

    private void message(class_1657 player, String key) {
        player.method_7353(class_2561.method_43471(key), true);
    }

    /**
     * A null player means the sound is played to everyone nearby, at the vat's position.
     */
    private void sound(class_3414 sound, float volume, float pitch) {
        if (field_11863 != null) {
            field_11863.method_8396(null, field_11867, sound, class_3419.field_15245, volume, pitch);
        }
    }

    /**
     * Enums are stored by name, and null fields are omitted so that loading can restore them as
     * null.
     */
    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        if (milk != null) {
            tag.method_10582("Milk", milk.name());
        }
        if (culture != null) {
            tag.method_10582("Culture", culture.name());
        }
        if (wheyStage != null) {
            tag.method_10582("WheyStage", wheyStage.name());
        }
        tag.method_10582("Stage", stage.name());
        tag.method_10582("ProcessHeat", processHeat.name());
        tag.method_10556("Drained", drained);
    }

    /**
     * Missing keys fall back to the reset defaults, and a missing Drained reads as false. An
     * unknown enum name makes valueOf throw IllegalArgumentException.
     */
    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        milk = tag.method_10545("Milk") ? MilkType.valueOf(tag.method_10558("Milk")) : null;
        culture = tag.method_10545("Culture") ? CultureType.valueOf(tag.method_10558("Culture")) : null;
        wheyStage = tag.method_10545("WheyStage") ? WheyVatStage.valueOf(tag.method_10558("WheyStage")) : null;
        stage = tag.method_10545("Stage") ? VatStage.valueOf(tag.method_10558("Stage")) : VatStage.MILK;
        processHeat = tag.method_10545("ProcessHeat") ? VatHeat.valueOf(tag.method_10558("ProcessHeat")) : VatHeat.NONE;
        drained = tag.method_10577("Drained");
    }
}
