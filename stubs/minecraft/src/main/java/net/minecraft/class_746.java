// Stand-in for the game's LocalPlayer (class_746): the client's own player, named as its server player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 level, class_3222 serverPlayer) {
        super(level, serverPlayer.getName());
    }
}
