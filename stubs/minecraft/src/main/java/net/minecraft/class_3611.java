// Stand-in for the game's Fluid
package net.minecraft;

public final class class_3611 {
    final class_2960 id;

    class_3611(String id) {
        this.id = class_2960.method_60655("minecraft", id);
    }
}
