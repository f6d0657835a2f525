// Stand-in for Fabric's FabricBakedModelManager (not served here)
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_1087;
import net.minecraft.class_2960;

/** What Fabric adds to the game's model manager: the models plug-ins added, by id. */
public interface FabricBakedModelManager {
    class_1087 getModel(class_2960 id);
}
