// Stand-in for NeoForge's FMLCommonSetupEvent (not served here)
package net.neoforged.fml.event.lifecycle;

import java.util.List;
import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work;

    /** Enqueued work goes to the given queue; the loader runs it on its main thread after the event. */
    public FMLCommonSetupEvent(List<Runnable> work) {
        this.work = work;
    }

    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }
}
