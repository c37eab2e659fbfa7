// Stand-in for the loader's ModConfig.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(String getFileName, ModConfigSpec getSpec) {
  /**
   * Lacks COMMON and SERVER types.
   */
  public enum Type { CLIENT }
}
