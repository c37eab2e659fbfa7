// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
  private UnmodifiableConfig config;

  public boolean isLoaded() { return config != null; }

  public void acceptConfig(UnmodifiableConfig config) { this.config = config; }

  private Object get(String path, Object defaultValue) {
    return config == null ? defaultValue : config.getOrElse(path, defaultValue);
  }

  public static class Builder {
    private final ModConfigSpec spec = new ModConfigSpec();
    private String path = "";

    public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
      return Pair.of(consumer.apply(this), spec);
    }

    public Builder comment(String... comment) { return this; }

    public Builder push(String name) {
      // Replaces rather than nests, unlike NeoForge's path stack.
      path = name + ".";
      return this;
    }

    public Builder pop() {
      path = "";
      return this;
    }

    public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, Supplier<List<? extends T>> defaultSupplier, Supplier<T> newElement, Predicate<Object> validator) {
      String key = path + name;
      // Validator and element supplier are ignored.
      return () -> (List<? extends T>) spec.get(key, defaultSupplier.get());
    }

    public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
      String key = path + name;
      // min and max are ignored; NeoForge corrects out-of-range values.
      return () -> ((Number) spec.get(key, defaultValue)).doubleValue();
    }
  }

  public interface ConfigValue<T> extends Supplier<T> {
  }

  public interface DoubleValue extends ConfigValue<Double> {
  }
}
