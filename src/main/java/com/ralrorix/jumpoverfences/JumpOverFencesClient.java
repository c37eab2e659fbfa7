/*
 * Sets up the client side of the mod. It registers the client config spec, listens for config load
 * and reload events on the mod bus, and offers the built-in configuration screen. It also adds two
 * game-bus listeners: jump events go to CommonClass.onJump, and logging in to a server sends a
 * ModInstalledPayload to announce the mod.
 */
package com.ralrorix.jumpoverfences;

import com.ralrorix.jumpoverfences.config.NeoForgeFencesConfig;
import com.ralrorix.jumpoverfences.payload.ModInstalledPayload;

import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEvent;

/**
 * Client-side setup, only called when running on the client.
 */
public final class JumpOverFencesClient {
  private JumpOverFencesClient() {
  }

  static void init(IEventBus eventBus, ModContainer container) {
    container.registerConfig(ModConfig.Type.CLIENT, NeoForgeFencesConfig.clientSpec);
    eventBus.register(NeoForgeFencesConfig.class);
    container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);

    // Lowest priority makes the boost run after other listeners of the jump event. Since onJump
    // adds to the current velocity, any change those listeners made is kept and the boost stacks
    // on top of it.
    NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, (LivingEvent.LivingJumpEvent event) -> CommonClass.onJump(event.getEntity()));

    NeoForge.EVENT_BUS.addListener(JumpOverFencesClient::onJoin);
  }

  private static void onJoin(ClientPlayerNetworkEvent.LoggingIn event) {
    Constants.LOG.info("{} has joined the game", event.getPlayer().getScoreboardName());
    ClientPacketDistributor.sendToServer(new ModInstalledPayload());
  }
}
