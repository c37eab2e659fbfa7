// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
  private static final BlockState AIR = new BlockState(new Block("minecraft:air"));
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();

  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }

  /**
   * No flags and no result, unlike Minecraft's setBlock.
   */
  public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
}
