// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
  public static final Blocks BLOCK = new Blocks();

  public static final class Blocks {
    /**
     * Returns any block's own id, even an unregistered one.
     */
    public ResourceLocation getKey(Block block) { return block.id; }
  }
}
