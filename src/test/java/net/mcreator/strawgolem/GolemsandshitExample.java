package net.mcreator.strawgolem;

import net.mcreator.strawgolem.entity.StrawgolemEntity;
import net.mcreator.strawgolem.init.GolemsandshitModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * Does the host's part once: loads the mod, places a barrel, spawns a golem on it, marks a farm
 * with the wand, grows wheat and a carrot, ticks the golem and prints the barrel.
 */
public class GolemsandshitExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load(GolemsandshitMod.class, Dist.CLIENT);
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		BlockPos barrel = new BlockPos(0, 64, 0);
		use(player, GolemsandshitModItems.STRAWGOLEM_BARREL.get(), new BlockPos(0, 63, 0));
		use(player, GolemsandshitModItems.STRAWGOLEM_SPAWN_EGG.get(), barrel);
		StrawgolemEntity golem = null;
		for (Entity entity : level.getAllEntities())
			golem = (StrawgolemEntity) entity;

		use(player, GolemsandshitModItems.STRAWWAND.get(), new BlockPos(1, 65, 1));
		player.setShiftKeyDown(true);
		use(player, GolemsandshitModItems.STRAWWAND.get(), new BlockPos(2, 65, 1));
		GolemsandshitModItems.STRAWWAND.get().interactLivingEntity(null, player, golem, InteractionHand.MAIN_HAND);

		level.setBlock(new BlockPos(1, 65, 1), ripe(Blocks.WHEAT), 3);
		level.setBlock(new BlockPos(2, 65, 1), ripe(Blocks.CARROTS), 3);
		for (int tick = 0; tick < 3; tick++)
			golem.tick();

		IItemHandler items = level.getCapability(Capabilities.ItemHandler.BLOCK, barrel, null);
		for (int slot = 0; slot < 9; slot++)
			System.out.println("barrel slot " + slot + ": " + items.getStackInSlot(slot));
		System.out.println("golem health: " + golem.getHealth() + " of " + golem.getMaxHealth());
	}

	private static void use(ServerPlayer player, Item item, BlockPos pos) {
		item.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false)));
	}

	private static BlockState ripe(Block crop) {
		return crop.defaultBlockState().setValue((IntegerProperty) crop.getStateDefinition().getProperty("age"), 7);
	}
}
