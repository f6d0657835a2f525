// Stand-in for the game's TextureAtlasSprite (class_1058): a texture by its id.
package net.minecraft;

public record class_1058(class_2960 name) {
}
