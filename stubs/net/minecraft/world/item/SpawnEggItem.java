// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	private final EntityType<? extends Mob> type;

	public SpawnEggItem(EntityType<? extends Mob> type, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	/** Spawns the mob on top of the clicked block. */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (context.getLevel() instanceof ServerLevel level) {
			// Always above here; Minecraft spawns beside the clicked face.
			BlockPos pos = context.getClickedPos().above();
			Mob mob = type.create(level, EntitySpawnReason.SPAWN_ITEM_USE);
			mob.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
			mob.finalizeSpawn(level, new DifficultyInstance(), EntitySpawnReason.SPAWN_ITEM_USE, null);
			level.addFreshEntity(mob);
		}
		// The egg is not used up here, unlike Minecraft.
		return InteractionResult.SUCCESS;
	}
}
