// Stand-in for the game and its mod loader: starts the mod as the game would.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.ralrorix.jumpoverfences.JumpOverFencesNeoForge;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class GameStart {
  public static void main(String[] args) {
    boolean server = List.of(args).contains("--server");
    List<Config> mods = new TomlParser().parse(GameStart.class.getResource("/META-INF/neoforge.mods.toml")).get("mods");
    ModContainer container = new ModContainer(mods.get(0).get("modId"));
    IEventBus modBus = load(container, server ? Dist.DEDICATED_SERVER : Dist.CLIENT);
    if (server)
      return;
    for (ModConfig config : container.configs) {
      // A missing file reads as empty, so defaults apply; the loader instead writes a default
      // file.
      config.getSpec().acceptConfig(new TomlParser().parse(Path.of("config", config.getFileName()), FileNotFoundAction.READ_NOTHING));
      modBus.post(new ModConfigEvent.Loading(config));
    }

    LocalPlayer player = new LocalPlayer("Player", new Level(), new BlockPos(0, 64, 0));
    NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(player));
    ClientPacketDistributor.RECEIVED.forEach(payload -> System.out.println("The server received " + payload.type().id()));

    player.input.keyPresses = new LocalPlayer.KeyPresses(true);
    for (String id : args) {
      Block block = switch (id) {
        case "minecraft:oak_fence" -> new FenceBlock(id, BlockTags.FENCES);
        case "minecraft:cobblestone_wall" -> new WallBlock(id, BlockTags.WALLS);
        case "minecraft:oak_fence_gate" -> new FenceGateBlock(id, BlockTags.FENCE_GATES);
        default -> new Block(id);
      };
      System.out.println(id + " " + jump(player, block));
    }
  }

  public static IEventBus load(ModContainer container, Dist dist) {
    IEventBus modBus = BusBuilder.builder().build();
    new JumpOverFencesNeoForge(modBus, container, dist);
    modBus.post(new RegisterPayloadHandlersEvent());
    return modBus;
  }

  public static double jump(LivingEntity entity, Block beside) {
    // Only this one block is placed; every other position reads as air.
    entity.level().setBlock(entity.blockPosition().offset(1, 0, 0), new BlockState(beside));
    // The base jump velocity is set before the event is posted, as the game does, but with no
    // horizontal sprint push.
    entity.setDeltaMovement(new Vec3(0, 0.42, 0));
    NeoForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
    return entity.getDeltaMovement().y();
  }
}
