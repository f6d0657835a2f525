// Stand-in for Fabric's Event (not served here)
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Listeners in registration order; the hook given at creation plugs them into the game's dispatch. */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public Event(Consumer<List<T>> hook) {
        hook.accept(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }
}
