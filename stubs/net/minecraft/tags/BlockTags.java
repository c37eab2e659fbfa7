// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

/**
 * Plain strings here, not Minecraft's TagKey values.
 */
public final class BlockTags {
  public static final String FENCES = "minecraft:fences";
  public static final String WALLS = "minecraft:walls";
  public static final String FENCE_GATES = "minecraft:fence_gates";
}
