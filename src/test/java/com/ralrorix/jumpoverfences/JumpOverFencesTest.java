/*
 * Drives the mod through GameStart's load and jump helpers, with one client-side container and one
 * player set up once for all tests. The client spec is emptied before each test, so defaults apply
 * until configure feeds it TOML text. A jump places the given block one step along x from the
 * entity, starts the entity at 0.42 upward and reads the vertical velocity after the jump event. A
 * fence-like block beside a jumping player should give 0.42 + 0.05, and anything else 0.42.
 * PayloadRegistrar.TO_SERVER and ClientPacketDistributor.RECEIVED are static and outlive each
 * test, so the tests that read them clear them first.
 */
package com.ralrorix.jumpoverfences;

import static com.ralrorix.jumpoverfences.config.NeoForgeFencesConfig.*;
import static net.neoforged.fml.loading.GameStart.*;
import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.toml.TomlParser;
import com.ralrorix.jumpoverfences.payload.ModInstalledPayload;
import java.util.List;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.*;

class JumpOverFencesTest {
  static final ModContainer MOD = new ModContainer("jumpoverfences");
  static final LocalPlayer PLAYER = new LocalPlayer("Player", new Level(), new BlockPos(0, 64, 0));
  static final Block FENCE = new FenceBlock("minecraft:oak_fence");

  @BeforeAll
  static void startClient() {
    load(MOD, Dist.CLIENT);
    // Only this shared player holds the jump key; the Idle player built in
    // jumpBesideAFenceIsBoosted keeps the default false and must get no boost.
    PLAYER.input.keyPresses = new LocalPlayer.KeyPresses(true);
  }

  @BeforeEach
  void unloadConfig() {
    clientSpec.acceptConfig(null);
  }

  static void configure(String client) {
    // The [client] header nests the given keys, so jumpHeight is read from the path
    // client.jumpHeight.
    MOD.configs.get(0).getSpec().acceptConfig(new TomlParser().parse("[client]\n" + client));
  }

  @Test
  void clientStartRegistersConfigAndScreen() {
    assertSame(clientSpec, MOD.configs.get(0).getSpec());
    IConfigScreenFactory screens = (IConfigScreenFactory) MOD.extensions.get(IConfigScreenFactory.class);
    assertInstanceOf(ConfigurationScreen.class, screens.createScreen(MOD, null));
  }

  @Test
  void serverStartRegistersOnlyThePayload() {
    ModContainer server = new ModContainer("jumpoverfences");
    PayloadRegistrar.TO_SERVER.clear();
    load(server, Dist.DEDICATED_SERVER);
    assertTrue(PayloadRegistrar.TO_SERVER.containsKey(ModInstalledPayload.ID));
    assertTrue(server.configs.isEmpty() && server.extensions.isEmpty());
  }

  @Test
  void jumpBesideAFenceIsBoosted() {
    for (Block fence : List.of(FENCE, new WallBlock("a:wall"), new FenceGateBlock("a:gate"),
            new Block("a:fence", BlockTags.FENCES), new Block("a:wall", BlockTags.WALLS), new Block("a:gate", BlockTags.FENCE_GATES)))
      assertEquals(0.42 + 0.05, jump(PLAYER, fence));
    assertEquals(0.42, jump(PLAYER, new Block("minecraft:stone")));
    assertEquals(0.42, jump(new LivingEntity(PLAYER.level(), PLAYER.blockPosition()), FENCE));
    assertEquals(0.42, jump(new LocalPlayer("Idle", PLAYER.level(), PLAYER.blockPosition()), FENCE));
  }

  @Test
  void jumpHeightSetsTheBoost() {
    configure("jumpHeight = 2.0");
    double velocity = jump(PLAYER, FENCE);
    // The boost must be the smallest that reaches the height: a peak of 2.0 is met at this
    // velocity but missed 1e-9 lower.
    assertTrue(CommonClass.peakHeight(velocity) >= 2.0 && CommonClass.peakHeight(velocity - 1e-9) < 2.0);
    configure("jumpHeight = 1.0");
    // 1.0 is below the minimum, so it reads back as MIN_JUMP_HEIGHT, and at that height no boost
    // is added.
    assertEquals(MIN_JUMP_HEIGHT, jumpHeight());
    assertEquals(0.42, jump(PLAYER, FENCE));
    configure("jumpHeight = nan");
    // An unreadable number such as nan falls back to the default height.
    assertEquals(DEFAULT_JUMP_HEIGHT, jumpHeight());
  }

  @Test
  void listedBlocksCountOnceLoaded() {
    assertEquals(List.of(), jumpTheseToo());
    configure("jumpTheseToo = [\"mymod:tall_fence\"]");
    assertEquals(0.42 + 0.05, jump(PLAYER, new Block("mymod:tall_fence")));
    assertEquals(0.42, jump(PLAYER, new Block("mymod:short_fence")));
  }

  @Test
  void loginTellsTheServer() {
    ClientPacketDistributor.RECEIVED.clear();
    NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(PLAYER));
    assertEquals(List.of(new ModInstalledPayload()), ClientPacketDistributor.RECEIVED);
  }
}
