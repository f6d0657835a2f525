// Stand-in for the game's DamageSource
package net.minecraft;

public record class_1282(String msgId, class_1297 attacker) {
}
