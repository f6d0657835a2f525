// Stand-in for JEI's recipe layout (mezz.jei:jei-lib, not served here): records the slots a category lays out
package mezz.jei.library;

import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.class_1799;

public final class RecipeLayout implements IRecipeLayoutBuilder, IRecipeSlotsView {
    public static final class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final List<class_1799> stacks = new ArrayList<>();

        Slot(RecipeIngredientRole role) { this.role = role; }
        /**
         * No background is drawn here, nor in the next method; JEI's slots draw them.
         */
        @Override public IRecipeSlotBuilder setStandardSlotBackground() { return this; }
        @Override public IRecipeSlotBuilder setOutputSlotBackground() { return this; }
        @Override public IRecipeSlotBuilder addItemStack(class_1799 stack) { stacks.add(stack); return this; }
        @Override public IRecipeSlotBuilder addItemStacks(List<class_1799> added) { stacks.addAll(added); return this; }
    }

    public final List<Slot> slots = new ArrayList<>();

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        // x and y are dropped, so only the role and stacks are recorded, while JEI places the slot
        // at that point.
        Slot slot = new Slot(role);
        slots.add(slot);
        return slot;
    }

    @Override
    public void moveRecipeTransferButton(int x, int y) {}

    public List<Slot> slots(RecipeIngredientRole role) { return slots.stream().filter(s -> s.role == role).toList(); }
}
