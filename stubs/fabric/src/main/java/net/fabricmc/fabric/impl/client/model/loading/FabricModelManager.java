// Stand-in for Fabric's model manager (not served here): the game's model manager with the models ModelLoadingPlugins add.
package net.fabricmc.fabric.impl.client.model.loading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1092;
import net.minecraft.class_2960;

public final class FabricModelManager extends class_1092 implements FabricBakedModelManager {
    public final List<class_2960> extraModels = new ArrayList<>();

    /** Loads: every registered plug-in adds its models, which are baked here. */
    public FabricModelManager() {
        ModelLoadingPlugin.Context context = ids -> Collections.addAll(extraModels, ids);
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(context));
        extraModels.forEach(id -> add(new class_1091(id, "standalone")));
    }

    @Override
    public class_1087 getModel(class_2960 id) {
        return method_4742(new class_1091(id, "standalone"));
    }
}
