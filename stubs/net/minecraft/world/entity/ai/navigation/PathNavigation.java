// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;

/** No pathfinding here: moveTo records where the mob was sent and how fast. */
public class PathNavigation {
	private BlockPos targetPos;
	public double speedModifier;

	/**
	 * Always true here; Minecraft's gives false when no path is found.
	 */
	public boolean moveTo(double x, double y, double z, double speed) {
		this.targetPos = BlockPos.containing(x, y, z);
		this.speedModifier = speed;
		return true;
	}

	public BlockPos getTargetPos() {
		return targetPos;
	}
}
