// Stand-in for the game's PotionBrewing: the mixes a brewing stand knows (vanilla container mixes and
// NeoForge's ingredient recipes), readable so a recipe viewer can list them
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_1845 {
    /** One mix: a bottle matching input plus an ingredient matching ingredient gives output. */
    public record Mix(class_1856 input, class_1856 ingredient, class_1799 output) {
    }

    private final List<Mix> mixes;

    private class_1845(List<Mix> mixes) {
        this.mixes = List.copyOf(mixes);
    }

    public List<Mix> mixes() {
        return mixes;
    }

    public boolean hasMix(class_1799 input, class_1799 ingredient) {
        return find(input, ingredient).isPresent();
    }

    /** What the ingredient brews the bottle into; the bottle itself when no mix applies. */
    public class_1799 mix(class_1799 ingredient, class_1799 input) {
        return find(input, ingredient).map(mix -> mix.output().method_7972()).orElse(input);
    }

    private Optional<Mix> find(class_1799 input, class_1799 ingredient) {
        if (input.method_7960() || ingredient.method_7960()) return Optional.empty();
        return mixes.stream().filter(mix -> mix.input().test(input) && mix.ingredient().test(ingredient)).findFirst();
    }

    /** PotionBrewing.Builder */
    public static class class_9665 {
        private final List<Mix> mixes = new ArrayList<>();

        public class_9665(class_7699 features) {
        }

        public void addRecipe(class_1856 input, class_1856 ingredient, class_1799 output) {
            mixes.add(new Mix(input, ingredient, output));
        }

        public class_1845 build() {
            return new class_1845(mixes);
        }
    }
}
