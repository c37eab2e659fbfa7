// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LocalPlayer extends LivingEntity {
  public final Input input = new Input();
  private final String name;

  public LocalPlayer(String name, Level level, BlockPos pos) {
    super(level, pos);
    this.name = name;
  }

  public String getScoreboardName() { return name; }

  public static class Input {
    public KeyPresses keyPresses = new KeyPresses(false);
  }

  /**
   * Holds only jump; Minecraft's record also has movement, sneak and sprint.
   */
  public record KeyPresses(boolean jump) {
  }
}
