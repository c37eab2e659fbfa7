package com.ralrorix.jumpoverfences;

import com.ralrorix.jumpoverfences.payload.ModInstalledPayload;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * This mod works best on the client, but can be installed server side too,
 * although it's not required.
 */
@Mod("jumpoverfences")
public class JumpOverFencesNeoForge {
  public JumpOverFencesNeoForge(IEventBus eventBus, ModContainer container, Dist dist) {
    // Payload registration is done on every dist, so the payload type is known on both sides.
    eventBus.addListener(JumpOverFencesNeoForge::setupPackets);

    // On a dedicated server, only the payload handler is registered.
    if (dist == Dist.DEDICATED_SERVER) {
      Constants.LOG.info("This mod should only be installed on the client to save RAM");
    } else if (dist.isClient()) {
      JumpOverFencesClient.init(eventBus, container);
    }

  }

  private static void setupPackets(RegisterPayloadHandlersEvent event) {
    // optional() lets a client and server connect when only one of them has the mod.
    PayloadRegistrar registrar = event.registrar("jumpoverfences").optional();
    registrar.commonToServer(
            ModInstalledPayload.ID,
            ModInstalledPayload.CODEC,
            (_payload, _context) -> {
              // The payload only announces the mod; nothing is done with it.
            });
  }
}
