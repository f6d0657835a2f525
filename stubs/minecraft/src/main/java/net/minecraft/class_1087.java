// Stand-in for the game's BakedModel (class_1087): a model baked from its location.
package net.minecraft;

public record class_1087(class_1091 location) {
    public static final class_1087 MISSING = new class_1087(null);
}
