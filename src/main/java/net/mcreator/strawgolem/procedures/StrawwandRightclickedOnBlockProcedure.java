package net.mcreator.strawgolem.procedures;

import net.minecraft.world.entity.Entity;

public class StrawwandRightclickedOnBlockProcedure {
	/**
	 * Stores the clicked block as corner A of the farm, or as corner B while the player sneaks.
	 */
	public static void execute(double x, double y, double z, Entity entity) {
		// A use without a player has no persistent data to write to.
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			// The coordinates are stored under six fixed keys. The entity procedure copies exactly
			// these names, so a rename must change both.
			entity.getPersistentData().putDouble("PosBx", x);
			entity.getPersistentData().putDouble("PosBy", y);
			entity.getPersistentData().putDouble("PosBz", z);
		} else {
			entity.getPersistentData().putDouble("PosAx", x);
			entity.getPersistentData().putDouble("PosAy", y);
			entity.getPersistentData().putDouble("PosAz", z);
		}
	}
}
