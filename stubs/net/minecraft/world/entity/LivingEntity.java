// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
  private final Level level;
  private final BlockPos pos;
  /**
   * Starts null; Minecraft's entities start at zero movement.
   */
  private Vec3 deltaMovement;

  public LivingEntity(Level level, BlockPos pos) {
    this.level = level;
    this.pos = pos;
  }

  public Vec3 getDeltaMovement() { return deltaMovement; }

  public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

  public BlockPos blockPosition() { return pos; }

  public Level level() { return level; }
}
