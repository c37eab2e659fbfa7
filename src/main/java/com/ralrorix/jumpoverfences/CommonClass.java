package com.ralrorix.jumpoverfences;

import com.ralrorix.jumpoverfences.config.NeoForgeFencesConfig;

import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;

public class CommonClass {

	/**
	 * Boosts only the local player, and only while the jump key is held. The boost is added to the
	 * current vertical motion, so any upward velocity already set for this jump is kept.
	 */
	public static void onJump(LivingEntity entityLiving) {		
		if(entityLiving instanceof LocalPlayer player && player.input.keyPresses.jump()){
			if(isPlayerNextToFence(player)){
				entityLiving.setDeltaMovement(entityLiving.getDeltaMovement().add(0.0, jumpBoost(NeoForgeFencesConfig.jumpHeight()), 0.0));
			}
		}
	}

	/** Vanilla jump launch velocity (blocks/tick). */
	private static final double VANILLA_JUMP_VELOCITY = 0.42;

	/** Original boost applied on top of the vanilla jump velocity. */
	static final double DEFAULT_BOOST = 0.05;

	/**
	 * NaN is unequal to every height, so the first call always computes a boost.
	 */
	private static double cachedHeight = Double.NaN;
	private static double cachedBoost = DEFAULT_BOOST;

	/**
	 * Extra jump velocity (blocks/tick) that lifts a player jumping by the configured
	 * {@code jumpHeight} (same unit as the default 1.5376) above a vanilla jump. The 1.5376
	 * default returns the exact original boost; other targets solve the jump-arc
	 * integration numerically, with the result cached for the last height asked for.
	 */
	static double jumpBoost(double jumpHeight) {
		// The exact default returns the stored boost unchanged instead of a value found by search.
		if (jumpHeight == NeoForgeFencesConfig.DEFAULT_JUMP_HEIGHT) {
			return DEFAULT_BOOST;
		}
		if (jumpHeight != cachedHeight) {
			// Heights at or below a vanilla jump give zero, never a negative boost.
			cachedBoost = Math.max(0.0, velocityForHeight(jumpHeight) - VANILLA_JUMP_VELOCITY);
			cachedHeight = jumpHeight;
		}
		return cachedBoost;
	}

	/** Smallest jump launch velocity whose simulated apex is at least the target height. */
	static double velocityForHeight(double targetPeakHeight) {
		double lo = 0.0;
		double hi = 2.0;
		// peakHeight(2.0) is about 20.0, above the 5.0 config maximum, so the target lies between
		// lo and hi. 64 halvings narrow that range below double precision.
		for (int i = 0; i < 64; i++) {
			double mid = (lo + hi) / 2.0;
			// The bisection relies on the apex rising as launch velocity rises.
			if (peakHeight(mid) < targetPeakHeight) {
				lo = mid;
			} else {
				hi = mid;
			}
		}
		return hi;
	}

	/**
	 * Apex height of a jump with the given launch velocity: y moves by the current
	 * velocity first, then we subtract gravity (0.08) and multiply velocity by drag (0.98).
	 */
	static double peakHeight(double velocity) {
		double y = 0.0;
		double peak = 0.0;
		// Stops once velocity is no longer positive, which is the apex. The 400 cap only bounds
		// the loop. Example: 0.42 gives y of 0.42, 0.7532, 1.0013, 1.1661, 1.2492, 1.2522,
		// matching the vanilla height in the config text.
		for (int tick = 0; tick < 400 && velocity > 0.0; tick++) {
			y += velocity;
			peak = Math.max(peak, y);
			velocity = (velocity - 0.08) * 0.98;
		}
		return peak;
	}

	/**
	 * Checks the 3x3 blocks around the player, on the player's own block layer only.
	 */
	private static boolean isPlayerNextToFence(LocalPlayer player) {
		BlockPos pos = player.blockPosition();
		for (int i = -1; i < 2; i++) {
			for (int j = -1; j < 2; j++) {
				BlockState blockState = player.level().getBlockState(pos.offset(i, 0, j));
				Block block = blockState.getBlock();
				// Both class checks and tags are used, so tagged modded blocks count too.
				if (block instanceof FenceBlock
					|| block instanceof WallBlock
					|| block instanceof FenceGateBlock
					|| blockState.is(BlockTags.FENCES)
					|| blockState.is(BlockTags.WALLS)
					|| blockState.is(BlockTags.FENCE_GATES)
					|| canJumpToo(block)) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean canJumpToo(Block block) {
		List<? extends String> jumpTheseToo = NeoForgeFencesConfig.jumpTheseToo();
		if (jumpTheseToo.isEmpty())
			return false;
		// Compared as the exact "namespace:path" registry string.
		return jumpTheseToo.contains(BuiltInRegistries.BLOCK.getKey(block).toString());
	}

}
