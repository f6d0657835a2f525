// Stand-in for Fabric's ModelLoadingPlugin (not served here)
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelLoadingPlugin {
    /** Plug-ins run when the client's model manager loads (FabricModelManager). */
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    static void register(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    void onInitializeModelLoader(Context pluginContext);

    interface Context {
        /** Models baked besides the blocks' and items' own, looked up by id. */
        void addModels(class_2960... ids);
    }
}
