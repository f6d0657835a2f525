// Stand-in for the game's ItemInteractionResult
package net.minecraft;

/**
 * Has only three of the game's results, with no fail or skip-default results.
 */
public enum class_9062 {
    field_47728,
    field_47729,
    field_47731;

    public static class_9062 method_55644(boolean isClientSide) {
        return isClientSide ? field_47728 : field_47729;
    }

    public boolean method_55643() {
        return method_55645().method_23665();
    }

    public class_1269 method_55645() {
        return switch (this) {
            case field_47728 -> class_1269.field_5812;
            case field_47729 -> class_1269.field_21466;
            case field_47731 -> class_1269.field_5811;
        };
    }
}
