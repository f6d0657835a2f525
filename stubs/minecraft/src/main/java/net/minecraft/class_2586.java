// Stand-in for the game's BlockEntity
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private class_2680 blockState;
    private boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.blockState = state;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public class_1937 method_10997() {
        return field_11863;
    }

    public void method_31662(class_1937 level) {
        this.field_11863 = level;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public class_2680 method_11010() {
        return blockState;
    }

    public void method_31664(class_2680 state) {
        this.blockState = state;
    }

    /**
     * Empty in this stub; the game's setChanged marks the chunk for saving and updates comparators
     * next to the block.
     */
    public void method_5431() {
    }

    public boolean method_11015() {
        return removed;
    }

    public void method_11012() {
        removed = true;
    }

    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
    }

    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
    }

    public class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        method_11007(tag, registries);
        return tag;
    }

    /** saveWithFullMetadata: the data plus the type id and position. */
    public class_2487 method_38242(class_7225.class_7874 registries) {
        class_2487 tag = method_38244(registries);
        tag.method_10582("id", class_7923.field_41181.method_10221(type).toString());
        tag.method_10569("x", field_11867.method_10263());
        tag.method_10569("y", field_11867.method_10264());
        tag.method_10569("z", field_11867.method_10260());
        return tag;
    }

    public void method_58690(class_2487 tag, class_7225.class_7874 registries) {
        method_11014(tag, registries);
    }

    /** loadStatic: a block entity of the tag's type id, loaded from the tag. */
    public static class_2586 method_11005(class_2338 pos, class_2680 state, class_2487 tag, class_7225.class_7874 registries) {
        class_2591<?> type = class_7923.field_41181.method_10223(class_2960.method_60654(tag.method_10558("id")));
        if (type == null) return null;
        class_2586 be = type.method_11032(pos, state);
        be.method_58690(tag, registries);
        return be;
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return new class_2487();
    }

    public class_2596<class_2602> method_38235() {
        return null;
    }
}
