// Stand-in for the game's SwordItem (only its attribute factory)
package net.minecraft;

public class class_1829 {
    public static class_9285 method_57394(class_1832 tier, int attackDamage, float attackSpeed) {
        return new class_9285(attackDamage + tier.method_8028(), attackSpeed);
    }
}
