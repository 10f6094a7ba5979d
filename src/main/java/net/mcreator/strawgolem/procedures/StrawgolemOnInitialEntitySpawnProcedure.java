/*
 * When a straw golem first spawns, marks it for farming. If it is standing on a straw golem
 * barrel, that barrel becomes its stored base position; otherwise the golem takes lethal-scale
 * damage.
 */
package net.mcreator.strawgolem.procedures;

import net.mcreator.strawgolem.init.GolemsandshitModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class StrawgolemOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flag is set before the barrel check, so it is written even when the golem is then
		// hurt.
		entity.getPersistentData().putBoolean("farm", true);
		// The block checked is the one directly below the spawn point; for example, spawning at
		// y=64.0 tests y=63.
		if (world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == GolemsandshitModBlocks.STRAWGOLEM_BARREL.get()) {
			entity.getPersistentData().putDouble("basex", x);
			entity.getPersistentData().putDouble("basey", y - 1);
			entity.getPersistentData().putDouble("basez", z);
		} else {
			// The 9999 falling-anvil damage is meant to kill a golem that was not spawned on a
			// barrel.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALLING_ANVIL)), 9999);
		}
	}
}
