/*
 * Declares the client config and reads it for the jump code. A static block builds the spec and
 * the Client holder together. The two static getters return usable values even before the file has
 * loaded: jumpHeight falls back to the default and is clamped to the allowed range, and
 * jumpTheseToo yields an empty list. Two listeners only log load and reload events.
 */
package com.ralrorix.jumpoverfences.config;

import com.ralrorix.jumpoverfences.Constants;

import java.util.List;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class NeoForgeFencesConfig {
  /** Config key of the list of extra blocks to jump over. */
  private static final String KEY_JUMP_THESE_TOO = "jumpTheseToo";
  /** Jump height matching the original boost on top of a vanilla jump. */
  public static final double DEFAULT_JUMP_HEIGHT = 1.5376;
  /** Lower bound of the jumpHeight setting. */
  public static final double MIN_JUMP_HEIGHT = 1.25;
  /** Upper bound of the jumpHeight setting. */
  public static final double MAX_JUMP_HEIGHT = 5.0;

  public static final ModConfigSpec clientSpec;
  public static final Client CLIENT;


  static {
    // configure runs the Client constructor on a fresh builder and returns both the filled Client
    // and the finished spec, so the values in CLIENT belong to clientSpec.
    Pair<Client, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Client::new);
    clientSpec = specPair.getRight();
    CLIENT = specPair.getLeft();
  }

  public static class Client {

    public final ModConfigSpec.ConfigValue<List<? extends String>> jumpTheseToo;
    public final ModConfigSpec.DoubleValue jumpHeight;

    Client(ModConfigSpec.Builder builder) {
      builder.comment("Client settings").push("client");

      // Entries are later compared with block registry keys turned into strings, so they only
      // match when written as modid:name.
      this.jumpTheseToo = builder.comment("modid:thingid list of stuff to jump, used for implicit jumping, for example the default list item 'cfm:oak_upgraded_fence")
              .defineListAllowEmpty(KEY_JUMP_THESE_TOO,
                      () -> List.of("cfm:oak_upgraded_fence"),
                      String::new,
                      it -> it instanceof String);

      this.jumpHeight = builder.comment("How high, in blocks, you jump when the boost applies (next to a fence, wall, fence gate or a block from jumpTheseToo).",
                      "The default " + DEFAULT_JUMP_HEIGHT + " is the original boost and just clears a 1.5 block tall fence; a vanilla jump is about 1.2522.",
                      "Raise it for taller modded fences or walls (for example 2.5 clears a 2 block tall wall).",
                      "Values at or below the vanilla jump height give no boost. Heights assume no Jump Boost effect; potions still add on top.")
              .defineInRange("jumpHeight", DEFAULT_JUMP_HEIGHT, MIN_JUMP_HEIGHT, MAX_JUMP_HEIGHT);

      builder.pop();
    }
  }

  public static List<? extends String> jumpTheseToo() {
    // Before the file is loaded, an empty list is returned instead of reading the value, so no
    // extra block triggers the boost.
    if (!clientSpec.isLoaded())
      return List.of();
    return CLIENT.jumpTheseToo.get();
  }

  public static double jumpHeight() {
    if (!clientSpec.isLoaded())
      return DEFAULT_JUMP_HEIGHT;
    double height = CLIENT.jumpHeight.get();
    // A NaN would pass through Math.min and Math.max unchanged, so it is replaced here before
    // clamping.
    if (Double.isNaN(height)) {
      return DEFAULT_JUMP_HEIGHT;
    }
    // Clamps to the range again, for example 7.0 gives 5.0 and 1.0 gives 1.25.
    return Math.max(MIN_JUMP_HEIGHT, Math.min(MAX_JUMP_HEIGHT, height));
  }

  @SubscribeEvent
  public static void onLoad(final ModConfigEvent.Loading configEvent) {
    Constants.LOG.debug("Loaded Jump Over Fences' config file {}", configEvent.getConfig().getFileName());
  }

  @SubscribeEvent
  public static void onFileChange(final ModConfigEvent.Reloading configEvent) {
    Constants.LOG.warn("Jump Over Fences' config just got changed on the file system!");
  }

}
