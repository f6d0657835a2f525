/*
 * Menu for a mold press that turns a set of identical curds, four or eight, plus an optional
 * ingredient into a pressed result chosen by a mode held in one synced data value. The result slot
 * is not part of the press's storage: recalculateResult rebuilds it from the inputs and mode on
 * every input change, mode change or sync. Taking the result runs consumeRecipe, which removes one
 * curd per curd slot and one ingredient when the recipe uses one, and may hand back a bucket. The
 * input container always has nine slots, and index 8 is the ingredient slot whatever the capacity.
 */
package com.elravik.fromage.menu;

import com.elravik.fromage.content.PressMode;
import com.elravik.fromage.recipe.PressRecipe;
import com.elravik.fromage.recipe.PressRecipes;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModMenus;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_3919;

public class CheesePressMenu extends class_1703 {
	private final class_1263 input;
	/**
	 * Holds only the computed output, and recalculateResult is the only code here that sets it.
	 */
	private final class_1277 result = new class_1277(1);
	private final class_3913 data;
	private final class_3914 access;
	/**
	 * The factories pass 4 or 8; any value other than 4 gets the eight-slot layout and the wheel
	 * press block in method_7597.
	 */
	private final int capacity;
	private final class_1657 player;

	public static CheesePressMenu createSmall(int syncId, class_1661 inventory) {
		return new CheesePressMenu(ModMenus.SMALL_PRESS, syncId, inventory, 4);
	}

	public static CheesePressMenu createWheel(int syncId, class_1661 inventory) {
		return new CheesePressMenu(ModMenus.WHEEL_PRESS, syncId, inventory, 8);
	}

	/** Creates the menu over empty local containers. */
	public CheesePressMenu(class_3917<CheesePressMenu> type, int syncId, class_1661 inventory, int capacity) {
		// Client-side form with nine empty slots and one data value. field_17304 runs nothing, so
		// consumeRecipe plays no sound through it.
		this(type, syncId, inventory, new class_1277(9),
			new class_3919(1), class_3914.field_17304, capacity);
	}

	public CheesePressMenu(class_3917<CheesePressMenu> type, int syncId, class_1661 inventory, class_1263 input,
		class_3913 data, class_3914 access, int capacity) {
		super(type, syncId);
		// Fails at once if the input has fewer than nine slots or the data holds fewer than one
		// value.
		method_17359(input, 9);
		method_17361(data, 1);
		this.input = input;
		this.data = data;
		this.access = access;
		this.capacity = capacity;
		this.player = inventory.field_7546;
		input.method_5435(inventory.field_7546);

		// Slot order matters: curd slots get menu indexes 0 to capacity-1, then the ingredient,
		// the result, 27 inventory slots and 9 hotbar slots; method_7601 relies on this order.
		if (capacity == 4) {
			for (int row = 0; row < 2; row++) {
				for (int column = 0; column < 2; column++) {
					// Example: row 1, column 0 maps to container index 2 at x 38, y 56.
					this.method_7621(new CurdSlot(input, column + row * 2, 38 + column * 18, 38 + row * 18));
				}
			}
		} else {
			for (int row = 0; row < 2; row++) {
				for (int column = 0; column < 4; column++) {
					this.method_7621(new CurdSlot(input, column + row * 4, 20 + column * 18, 38 + row * 18));
				}
			}
		}
		// The ingredient always uses container index 8, so with four curds, indexes 4 to 7 have no
		// slot.
		this.method_7621(new IngredientSlot(input, 8, 128, 47));
		this.method_7621(new PressResultSlot(result, 0, 180, 47));
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				this.method_7621(new class_1735(inventory, column + row * 9 + 9, 27 + column * 18, 130 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			this.method_7621(new class_1735(inventory, column, 27 + column * 18, 198));
		}
		this.method_17360(data);
		// Computes the result once up front, so a menu opened on a loaded press shows it right
		// away.
		recalculateResult();
	}

	public int capacity() {
		return capacity;
	}

	public PressMode selectedMode() {
		return PressMode.byId(data.method_17390(0));
	}

	@Override
	public boolean method_7604(class_1657 player, int id) {
		// Button ids 0 to 2 are used as mode ids; any other id is rejected with no change.
		if (id < 0 || id > 2) {
			return false;
		}
		data.method_17391(0, id);
		recalculateResult();
		// Sends the new mode and result to the client right away.
		this.method_7623();
		return true;
	}

	@Override
	public void method_7609(class_1263 container) {
		// Refreshes the result before the parent handles the content change.
		recalculateResult();
		super.method_7609(container);
	}

	@Override
	public void method_7623() {
		recalculateResult();
		super.method_7623();
	}

	/** Keeps the result slot showing the output of the current recipe. */
	private void recalculateResult() {
		Optional<PressRecipe> match = currentRecipe();
		class_1799 output = match
			.map(recipe -> new class_1799(recipe.result(), recipe.resultCount()))
			.orElse(class_1799.field_8037);
		if (!class_1799.method_7973(result.method_5438(0), output)) {
			result.method_5447(0, output);
		}
	}

	private Optional<PressRecipe> currentRecipe() {
		// Slot 0 is the sample the other curds must match; if it is empty, there is no match.
		class_1799 sample = input.method_5438(0);
		if (sample.method_7960()) {
			return Optional.empty();
		}
		// Every curd slot must hold exactly one curd, and they must all match.
		for (int slot = 0; slot < capacity; slot++) {
			class_1799 curd = input.method_5438(slot);
			// A slot holding two curds fails even when the items match. method_31577 compares the
			// item and its components, not the count.
			if (curd.method_7960() || curd.method_7947() != 1 || !class_1799.method_31577(sample, curd)) {
				return Optional.empty();
			}
		}
		// The ingredient stack may be empty; find receives it as it is, along with the mode and
		// capacity.
		return PressRecipes.find(sample, input.method_5438(8),
			selectedMode(), capacity);
	}

	private void consumeRecipe(PressRecipe recipe) {
		for (int slot = 0; slot < capacity; slot++) {
			// Each curd slot holds exactly one curd when a recipe matches, so this empties every
			// curd slot.
			input.method_5434(slot, 1);
		}
		// A recipe whose ingredient is field_8162 leaves the ingredient slot untouched.
		if (recipe.ingredient() != class_1802.field_8162) {
			input.method_5434(8, 1);
		}
		if (recipe.returnsBucket()) {
			class_1799 bucket = new class_1799(class_1802.field_8550);
			// If the inventory is full, the bucket is dropped at the player.
			if (!player.method_31548().method_7394(bucket)) {
				player.method_7328(bucket, false);
			}
		}
		// The sound plays only where access supplies a level and position, so the client-side menu
		// plays none.
		access.method_17393((level, pos) -> level.method_8396(null, pos, class_3417.field_17710,
			class_3419.field_15245, 0.8F, 0.9F));
		// Marks the input changed and then computes the result for whatever is left.
		input.method_5431();
		recalculateResult();
	}

	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		class_1735 slot = field_7761.get(index);
		if (!slot.method_7681()) {
			return class_1799.field_8037;
		}
		class_1799 stack = slot.method_7677();
		class_1799 copy = stack.method_7972();
		// With capacity 4: curds 0-3, ingredient 4, result 5, player slots from 6; with 8:
		// ingredient 8, result 9, player slots from 10.
		int machine = capacity + 2; // Curd slots, the ingredient slot and the result slot.
		int result = capacity + 1;
		int playerInvStart = machine;
		int playerInvEnd = field_7761.size();

		if (index == result) {
			// True fills the player range from its end, so results go to the hotbar first.
			if (!method_7616(stack, playerInvStart, playerInvEnd, true)) {
				return class_1799.field_8037;
			}
			slot.method_7670(stack, copy);
		} else if (index < machine) {
			if (!method_7616(stack, playerInvStart, playerInvEnd, false)) {
				return class_1799.field_8037;
			}
		} else if (PressRecipes.isCurd(stack)) {
			// From the player side, curds are tried first, then ingredients; anything else moves
			// between the main inventory and the hotbar.
			if (!method_7616(stack, 0, capacity, false)) {
				return class_1799.field_8037;
			}
		} else if (PressRecipes.isIngredient(stack)) {
			if (!method_7616(stack, capacity, capacity + 1, false)) {
				return class_1799.field_8037;
			}
		} else if (index < playerInvStart + 27) {
			// The first 27 player slots are the main inventory and the rest are the hotbar.
			if (!method_7616(stack, playerInvStart + 27, playerInvEnd, false)) {
				return class_1799.field_8037;
			}
		} else if (!method_7616(stack, playerInvStart, playerInvStart + 27, false)) {
			return class_1799.field_8037;
		}

		if (stack.method_7960()) {
			slot.method_53512(class_1799.field_8037);
		} else {
			slot.method_7668();
		}

		// Nothing moved, so an empty stack tells the caller that no transfer happened.
		if (stack.method_7947() == copy.method_7947()) {
			return class_1799.field_8037;
		}

		// For the result slot, this is where PressResultSlot consumes the inputs.
		slot.method_7667(player, stack);
		if (index == result) {
			// What did not fit is dropped, as the next result now fills the slot.
			player.method_7328(stack, false);
		}
		return copy;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		// The block the player must stay near is chosen by capacity, matching the factories.
		return method_17695(access, player,
			capacity == 4 ? ModBlocks.SMALL_MOLD_PRESS : ModBlocks.WHEEL_MOLD_PRESS);
	}

	@Override
	public void method_7595(class_1657 player) {
		super.method_7595(player);
		// Pairs with the open call made on the input in the constructor.
		input.method_5432(player);
	}

	/** Any curd that matches every curd already loaded. */
	private class CurdSlot extends class_1735 {
		CurdSlot(class_1263 inventory, int index, int x, int y) {
			super(inventory, index, x, y);
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			if (!PressRecipes.isCurd(stack)) {
				return false;
			}
			// Refuses a curd when any loaded curd differs from it, so the curd slots never hold
			// mixed curds.
			for (int slot = 0; slot < capacity; slot++) {
				class_1799 existing = input.method_5438(slot);
				if (!existing.method_7960() && !class_1799.method_31577(existing, stack)) {
					return false;
				}
			}
			return true;
		}

		@Override
		public int method_7675() {
			return 1; // One curd per slot.
		}
	}

	private static class IngredientSlot extends class_1735 {
		IngredientSlot(class_1263 inventory, int index, int x, int y) {
			super(inventory, index, x, y);
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			return PressRecipes.isIngredient(stack);
		}

		@Override
		public int method_7675() {
			return 1;
		}
	}

	private class PressResultSlot extends class_1735 {
		PressResultSlot(class_1263 inventory, int index, int x, int y) {
			super(inventory, index, x, y);
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			return false;
		}

		@Override
		public boolean method_7674(class_1657 player) {
			// The result can only be taken while the inputs still form a recipe, so a result that
			// no longer matches can't be lifted.
			return currentRecipe().isPresent();
		}

		@Override
		public class_1799 method_7671(int amount) {
			// Any take removes the whole result stack, whatever amount was asked for.
			return super.method_7671(method_7677().method_7947());
		}

		@Override
		public void method_7667(class_1657 player, class_1799 stack) {
			// Inputs are consumed once per take, before the crafted hook and the parent's handling
			// run.
			currentRecipe().ifPresent(CheesePressMenu.this::consumeRecipe);
			stack.method_7982(player.method_37908(), player, stack.method_7947());
			super.method_7667(player, stack);
		}
	}
}
