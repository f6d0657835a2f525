// Stand-in for the game's Minecraft client (class_310): the one client with its level, player, game mode, font, sounds, particles and renderers.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_636 field_1761;
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    public final class_702 particleEngine = new class_702();
    /** Loaders may put their own model manager here before models are added. */
    public class_1092 modelManager = new class_1092();
    public final class_776 blockRenderer = new class_776();
    public final class_918 itemRenderer = new class_918();
    public class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    /** Joins as the client of a server player: a fresh client level and local player; the game mode sends to that server player,
     *  and a menu the server opens for that player is shown here. */
    public class_638 join(class_3222 serverPlayer) {
        class_3222.screenOpener = (player, type, containerId, title) -> {
            if (player == serverPlayer) openMenuScreen(type, containerId, title);
        };
        field_1687 = new class_638(this);
        field_1724 = new class_746(field_1687, serverPlayer);
        field_1761 = new class_636(serverPlayer);
        particleEngine.particles.clear();
        screen = null;
        return field_1687;
    }

    /** Shows a screen on the stand-in's GUI-scaled window of 427 x 240. */
    public void setScreen(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 427, 240);
    }

    /** What the server's open-screen message makes the client do: its own menu for the type and id, shown in the registered screen. */
    public class_437 openMenuScreen(class_3917<?> type, int containerId, class_2561 title) {
        return class_3929.create(type, this, containerId, title);
    }

    public class_5614.class_5615 rendererContext() {
        return new class_5614.class_5615(blockRenderer, itemRenderer);
    }
}
