// Stand-in for the game's CreativeModeTab: a title, an icon and the items its generator lists
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;
    private final class_7914 generator;

    private class_1761(class_2561 title, Supplier<class_1799> icon, class_7914 generator) {
        this.title = title;
        this.icon = icon;
        this.generator = generator;
    }

    /**
     * Row and column are ignored in this stub; the game's builder keeps them to place the tab.
     */
    public static class_7913 method_47307(class_7915 row, int column) {
        return new class_7913();
    }

    /** Runs the generator and returns what it listed. */
    public List<class_1799> method_47313() {
        List<class_1799> items = new ArrayList<>();
        // Unlike the game, which fills the list once when the tab's contents are built, this runs
        // the generator anew on every call, always with hasPermissions false.
        generator.accept(new class_8128(class_7701.field_40182, false), new class_7704() {
            @Override
            public void method_45420(class_1799 stack) {
                items.add(stack);
            }
        });
        return items;
    }

    public enum class_7915 {
        field_41049
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 parameters, class_7704 output);
    }

    public record class_8128(class_7699 enabledFeatures, boolean hasPermissions) {
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) {
            method_45420(new class_1799(item));
        }
    }

    public static class class_7913 {
        private class_2561 title = class_2561.method_43473();
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 generator = (parameters, output) -> { };

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 generator) {
            this.generator = generator;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(title, icon, generator);
        }
    }
}
