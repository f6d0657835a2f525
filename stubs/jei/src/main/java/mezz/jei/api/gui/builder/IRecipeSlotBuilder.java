// Stand-in for JEI's IRecipeSlotBuilder (mezz.jei:jei-api, not served here)
package mezz.jei.api.gui.builder;

import java.util.List;
import net.minecraft.class_1799;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder setStandardSlotBackground();
    IRecipeSlotBuilder setOutputSlotBackground();
    IRecipeSlotBuilder addItemStack(class_1799 stack);
    IRecipeSlotBuilder addItemStacks(List<class_1799> stacks);
}
