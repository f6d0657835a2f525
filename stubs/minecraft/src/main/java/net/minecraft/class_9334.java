// Stand-in for the game's DataComponents
package net.minecraft;

/**
 * Holds only two of the game's many component types.
 */
public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:custom_data");
    public static final class_9331<class_1844> field_49651 = new class_9331<>("minecraft:potion_contents");

    private class_9334() {
    }
}
