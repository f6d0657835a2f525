// Stand-in for the game's ClientGamePacketListener
package net.minecraft;

public interface class_2602 {
}
