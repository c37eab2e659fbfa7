// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock) {
  /**
   * Takes a string tag, not a TagKey.
   */
  public boolean is(String tag) { return getBlock.tags.contains(tag); }
}
