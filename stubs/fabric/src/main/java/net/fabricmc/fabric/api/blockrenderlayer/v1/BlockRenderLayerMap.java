// Stand-in for Fabric's BlockRenderLayerMap (not served here)
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

    /** The client then draws the block in that layer. */
    public void putBlock(class_2248 block, class_1921 layer) {
        class_1921.BY_BLOCK.put(block, layer);
    }
}
