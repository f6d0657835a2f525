// Stand-in for the game's Component: literal or translatable text; getString() resolves it through the en_us language files
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43471(String key) {
        return new class_5250(key, new Object[0], false);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args, false);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, new Object[0], true);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }
}
