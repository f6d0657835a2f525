// Stand-in for the game's ModelResourceLocation (class_1091): a model id with its variant.
package net.minecraft;

public record class_1091(class_2960 id, String variant) {
}
