// Stand-in for NeoForge's ClientPacketDistributor.
package net.neoforged.neoforge.client.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class ClientPacketDistributor {
  public static final List<CustomPacketPayload> RECEIVED = new ArrayList<>();

  public static void sendToServer(CustomPacketPayload payload) {
    // No connection: codec and handler run inline, result recorded.
    RECEIVED.add(PayloadRegistrar.TO_SERVER.get(payload.type()).apply(payload));
  }
}
