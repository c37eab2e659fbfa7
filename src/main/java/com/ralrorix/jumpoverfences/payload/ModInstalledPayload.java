/*
 * Declares an empty payload whose type ID, jumpoverfences:mod_installed, is the key the payload
 * registrar maps its handler by.
 */
package com.ralrorix.jumpoverfences.payload;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Tells the server, when the client joins, that the client has the mod.
 */
public record ModInstalledPayload() implements CustomPacketPayload {
  public static final Type<ModInstalledPayload> ID = new Type<>(ResourceLocation.fromNamespaceAndPath("jumpoverfences", "mod_installed"));
  /**
   * The record has no fields, so the unit codec writes nothing and decoding returns this single
   * instance.
   */
  public static final StreamCodec<ByteBuf, ModInstalledPayload> CODEC = StreamCodec.unit(new ModInstalledPayload());

  @Override
  public Type<ModInstalledPayload> type() {
    return ID;
  }
}
