// Stand-in for JEI's runtime (mezz.jei:jei-lib, not served here): runs the plug-ins in JEI's order and keeps what they register
package mezz.jei.library;

import java.util.*;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.IRecipeLookup;
import mezz.jei.api.recipe.IRecipeManager;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.class_1799;
import net.minecraft.class_1845;
import net.minecraft.class_1935;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_7923;

public final class JeiStandIn implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IGuiHandlerRegistration, IJeiRuntime, IRecipeManager, IJeiHelpers, IGuiHelper {
    public record Info(class_1799 item, List<class_2561> lines) {}
    public record ClickArea(Class<?> screen, int x, int y, int width, int height, List<RecipeType<?>> types) {}
    /** A brewing recipe inferred from one of the game's registered brewing mixes. */
    public record InferredBrewingRecipe(List<class_1799> potionInputs, List<class_1799> ingredients, class_1799 potionOutput, class_2960 uid) implements IJeiBrewingRecipe {
        @Override public List<class_1799> getPotionInputs() { return potionInputs; }
        @Override public List<class_1799> getIngredients() { return ingredients; }
        @Override public class_1799 getPotionOutput() { return potionOutput; }
        /**
         * Always one step here; JEI counts the brewing steps from a water bottle.
         */
        @Override public int getBrewingSteps() { return 1; }
        @Override public class_2960 getUid() { return uid; }
    }

    static final class_2960 ARROW = class_2960.method_60655("jei", "textures/gui/recipe_arrow.png");
    private static JeiStandIn latest;

    public final List<IModPlugin> plugins;
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<class_1799>> catalysts = new LinkedHashMap<>();
    public final List<Info> infos = new ArrayList<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();
    public final Map<RecipeType<?>, Set<Object>> hidden = new LinkedHashMap<>();

    private JeiStandIn(List<IModPlugin> plugins) { this.plugins = List.copyOf(plugins); }

    /** Runs the plug-ins as JEI does once the game has loaded; brewing is the server's potion brewing. */
    public static JeiStandIn run(List<IModPlugin> plugins, class_1845 brewing) {
        JeiStandIn jei = new JeiStandIn(plugins);
        // The hooks run in JEI's order for those that exist here; JEI's other stages, such as
        // subtypes, ingredients and transfer handlers, have no counterpart.
        plugins.forEach(p -> p.registerCategories(jei));
        jei.addRecipes(RecipeTypes.BREWING, inferBrewing(brewing));
        plugins.forEach(p -> p.registerRecipes(jei));
        plugins.forEach(p -> p.registerRecipeCatalysts(jei));
        plugins.forEach(p -> p.registerGuiHandlers(jei));
        plugins.forEach(p -> p.onRuntimeAvailable(jei));
        return latest = jei;
    }

    /** The registrations of the last run, null before any. */
    public static JeiStandIn latest() { return latest; }

    private static List<IJeiBrewingRecipe> inferBrewing(class_1845 brewing) {
        List<IJeiBrewingRecipe> inferred = new ArrayList<>();
        for (class_1845.Mix mix : brewing.mixes()) {
            String path = class_7923.field_41178.method_10221(mix.output().method_7909()).method_12832();
            inferred.add(new InferredBrewingRecipe(List.of(mix.input().method_8105()), List.of(mix.ingredient().method_8105()),
                    mix.output().method_7972(), class_2960.method_60655("jei", "brewing/" + inferred.size() + "/" + path)));
        }
        return inferred;
    }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> category(RecipeType<T> type) { return (IRecipeCategory<T>) categories.get(type); }

    /** Lays a recipe out through its category into a recording builder. */
    public <T> RecipeLayout layout(RecipeType<T> type, T recipe) {
        RecipeLayout layout = new RecipeLayout();
        category(type).setRecipe(layout, recipe, IFocusGroup.EMPTY);
        return layout;
    }

    /** Lays a recipe out and lets its category draw it into the given GUI graphics. */
    public <T> RecipeLayout draw(RecipeType<T> type, T recipe, class_332 graphics) {
        RecipeLayout layout = layout(type, recipe);
        // The mouse position is fixed at 0,0 here; JEI passes the real pointer position.
        category(type).draw(recipe, layout, graphics, 0, 0);
        return layout;
    }

    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IGuiHelper getGuiHelper() { return this; }
    @Override public IRecipeManager getRecipeManager() { return this; }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        // A second category with the same type replaces the first here, whereas JEI refuses a
        // duplicate category type.
        for (IRecipeCategory<?> category : added) categories.put(category.getRecipeType(), category);
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added); }

    @Override
    public void addIngredientInfo(class_1935 item, class_2561... lines) { infos.add(new Info(new class_1799(item), List.of(lines))); }

    @Override
    public void addRecipeCatalyst(class_1935 catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(new class_1799(catalyst));
    }

    @Override
    public void addRecipeClickArea(Class<? extends class_465<?>> screen, int x, int y, int width, int height, RecipeType<?>... types) {
        clickAreas.add(new ClickArea(screen, x, y, width, height, List.of(types)));
    }

    @Override
    public <T> void hideRecipes(RecipeType<T> type, Collection<T> recipes) {
        hidden.computeIfAbsent(type, t -> Collections.newSetFromMap(new IdentityHashMap<>())).addAll(recipes);
    }

    @Override
    public <T> IRecipeLookup<T> createRecipeLookup(RecipeType<T> type) { return lookup(type, false); }

    private <T> IRecipeLookup<T> lookup(RecipeType<T> type, boolean withHidden) {
        return new IRecipeLookup<>() {
            @Override public IRecipeLookup<T> includeHidden() { return lookup(type, true); }
            @Override public Stream<T> get() {
                Set<Object> hiddenOnes = hidden.getOrDefault(type, Set.of());
                return recipes.getOrDefault(type, List.of()).stream().filter(r -> withHidden || !hiddenOnes.contains(r)).map(type.recipeClass()::cast);
            }
        };
    }

    @Override
    public IDrawable createDrawableItemLike(class_1935 item) {
        class_1799 stack = new class_1799(item);
        return (graphics, x, y) -> graphics.method_51427(stack, x, y);
    }

    @Override
    public IDrawable getRecipeArrow() { return (graphics, x, y) -> graphics.method_25302(ARROW, x, y, 0, 0, 24, 17); }

    /** A short readable account of what the plug-ins registered. */
    public String summary() {
        StringBuilder out = new StringBuilder("JEI plug-ins " + plugins.stream().map(p -> p.getPluginUid().toString()).toList() + "\n");
        Set<RecipeType<?>> types = new LinkedHashSet<>(categories.keySet());
        types.addAll(recipes.keySet());
        for (RecipeType<?> type : types) {
            IRecipeCategory<?> category = categories.get(type);
            out.append("  ").append(type).append(category == null ? " (no category)" : " " + category.getWidth() + "x" + category.getHeight())
                    .append(": ").append(recipes.getOrDefault(type, List.of()).size()).append(" recipes, ")
                    .append(hidden.getOrDefault(type, Set.of()).size()).append(" hidden, catalysts ")
                    .append(catalysts.getOrDefault(type, List.of()).stream().map(JeiStandIn::id).toList()).append('\n');
        }
        out.append("  info pages ").append(infos.stream().map(info -> id(info.item())).toList()).append('\n');
        for (ClickArea a : clickAreas) {
            out.append("  click area ").append(a.screen().getSimpleName()).append(" (").append(a.x()).append(',').append(a.y()).append(' ')
                    .append(a.width()).append('x').append(a.height()).append(") -> ").append(a.types()).append('\n');
        }
        return out.toString();
    }

    private static String id(class_1799 stack) { return class_7923.field_41178.method_10221(stack.method_7909()).toString(); }
}
