// Stand-in for NeoForge's LivingEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's, has no getEntity; only LivingJumpEvent does.
 */
public class LivingEvent extends Event {
  public static class LivingJumpEvent extends LivingEvent {
    private final LivingEntity entity;

    public LivingJumpEvent(LivingEntity entity) { this.entity = entity; }

    public LivingEntity getEntity() { return entity; }
  }
}
