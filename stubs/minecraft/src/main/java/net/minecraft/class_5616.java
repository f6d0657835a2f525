// Stand-in for the game's BlockEntityRenderers (class_5616): renderer providers by block entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5616 {
    public static final Map<class_2591<?>, class_5614<?>> PROVIDERS = new HashMap<>();

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** The renderer for a type, made with the client's context, or null when none is registered. */
    @SuppressWarnings("unchecked")
    public static <T extends class_2586> class_827<T> create(class_2591<T> type) {
        class_5614<T> provider = (class_5614<T>) PROVIDERS.get(type);
        return provider == null ? null : provider.create(class_310.method_1551().rendererContext());
    }
}
