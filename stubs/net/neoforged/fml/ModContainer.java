// Stand-in for the loader's ModContainer.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
  public final String modId;
  public final List<ModConfig> configs = new ArrayList<>();
  public final Map<Class<?>, Object> extensions = new HashMap<>();

  /**
   * Takes only an id; the loader's ModContainer is abstract.
   */
  public ModContainer(String modId) { this.modId = modId; }

  public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
    configs.add(new ModConfig(modId + "-" + type.name().toLowerCase() + ".toml", spec));
  }

  public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
}
