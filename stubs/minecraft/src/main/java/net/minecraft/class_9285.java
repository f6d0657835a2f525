// Stand-in for the game's ItemAttributeModifiers (a weapon's attack damage and speed)
package net.minecraft;

public record class_9285(double attackDamage, double attackSpeed) {
}
