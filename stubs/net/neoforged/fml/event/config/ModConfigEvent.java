// Stand-in for the loader's ModConfigEvent.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.config.ModConfig;

public class ModConfigEvent extends Event {
  public static class Loading extends ModConfigEvent {
    private final ModConfig config;

    public Loading(ModConfig config) { this.config = config; }

    public ModConfig getConfig() { return config; }
  }

  /**
   * Reloading carries no config, unlike the loader's.
   */
  public static class Reloading extends ModConfigEvent {
  }
}
