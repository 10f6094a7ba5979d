package net.mcreator.strawgolem.procedures;

import net.minecraft.world.entity.Entity;

public class StrawwandRightclickedOnEntityProcedure {
	/**
	 * Copies both farm corners from the player to the clicked entity, where the golem's tick reads
	 * them.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A corner never set on the player is copied as 0. The golem then gets 0 for that key
		// instead of keeping its earlier value.
		for (String key : new String[] {"PosAx", "PosAy", "PosAz", "PosBx", "PosBy", "PosBz"})
			entity.getPersistentData().putDouble(key, sourceentity.getPersistentData().getDoubleOr(key, 0));
	}
}
