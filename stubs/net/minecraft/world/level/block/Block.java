// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/**
 * Carries its own id and tags, unlike Minecraft.
 */
public class Block {
  public final ResourceLocation id;
  public final Set<String> tags;

  public Block(String id, String... tags) {
    this.id = ResourceLocation.parse(id);
    this.tags = Set.of(tags);
  }
}
