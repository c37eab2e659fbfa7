// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.UnaryOperator;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadRegistrar {
  public static final Map<CustomPacketPayload.Type<?>, UnaryOperator<CustomPacketPayload>> TO_SERVER = new HashMap<>();

  /**
   * Marks nothing; returns this unchanged.
   */
  public PayloadRegistrar optional() { return this; }

  public <T extends CustomPacketPayload> void commonToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, BiConsumer<T, Void> handler) {
    TO_SERVER.put(type, payload -> {
      ByteBuf buffer = Unpooled.buffer();
      codec.encode(buffer, (T) payload);
      T received = codec.decode(buffer);
      // Context is null here, unlike NeoForge's payload context.
      handler.accept(received, null);
      return received;
    });
  }
}
