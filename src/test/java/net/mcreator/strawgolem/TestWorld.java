/*
 * Builds the world the mod tests run in: the mod loaded through ModLoader for a chosen Dist, one
 * ServerLevel and a ServerPlayer in it. The helpers act as that player would, using an item on the
 * top face of a block. golemOnBarrel needs a fixed order: first it places the barrel from the
 * block below BARREL, then it uses the spawn egg on BARREL and returns the first golem in the
 * level. The other helpers read the level: they filter entities by class, get the item handler at
 * BARREL, and plant or read crops through their "age" property.
 */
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import java.util.ArrayList;
import java.util.List;

/** The host's part for the tests: the mod loaded through the stand-in loader, a level and a player. */
class TestWorld {
	/**
	 * placeBarrel clicks the top of (0, 63, 0), whose upward neighbour is this position, and
	 * barrelItems reads the capability here.
	 */
	static final BlockPos BARREL = new BlockPos(0, 64, 0);
	final ModLoader loader;
	/**
	 * Each TestWorld creates its own level and player, so tests do not share blocks or entities
	 * through these fields.
	 */
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = new ServerPlayer(level);

	TestWorld(Dist dist) throws Exception {
		// Loading happens in the constructor; RenderTest relies on CLIENT and DEDICATED_SERVER
		// giving different client subscribers.
		loader = ModLoader.load(GolemsandshitMod.class, dist);
	}

	static BlockHitResult topOf(BlockPos pos) {
		// The hit point is the centre of the top face. For BARREL (0, 64, 0) it is (0.5, 65, 0.5)
		// with face UP and inside false.
		return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
	}

	void use(Item item, BlockPos pos) {
		// This always uses the fixture player's main hand, and the result of useOn is dropped.
		item.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, topOf(pos)));
	}

	/** Places the barrel with its item on the block below BARREL. */
	void placeBarrel() {
		use(GolemsandshitModItems.STRAWGOLEM_BARREL.get(), new BlockPos(0, 63, 0));
	}

	/** Places the barrel, then spawns a golem on top of it with the egg. */
	StrawgolemEntity golemOnBarrel() {
		placeBarrel();
		return spawnOn(BARREL);
	}

	StrawgolemEntity spawnOn(BlockPos pos) {
		use(GolemsandshitModItems.STRAWGOLEM_SPAWN_EGG.get(), pos);
		// get(0) throws IndexOutOfBoundsException if no golem exists; if several exist, the first
		// in level order is returned, which may not be the new one.
		return entities(StrawgolemEntity.class).get(0);
	}

	<E extends Entity> List<E> entities(Class<E> type) {
		List<E> found = new ArrayList<>();
		level.getAllEntities().forEach(entity -> {
			// isInstance also matches subclasses, and cast cannot fail after it.
			if (type.isInstance(entity))
				found.add(type.cast(entity));
		});
		return found;
	}

	IItemHandlerModifiable barrelItems() {
		// A null side asks for the handler without a face. A handler that is not modifiable makes
		// the cast throw ClassCastException.
		return (IItemHandlerModifiable) level.getCapability(Capabilities.ItemHandler.BLOCK, BARREL, null);
	}

	void plant(Block crop, int age, BlockPos pos) {
		// Flag 3 is Minecraft's update-neighbours plus send-to-clients.
		level.setBlock(pos, crop.defaultBlockState().setValue(age(crop), age), 3);
	}

	int ageAt(BlockPos pos) {
		return level.getBlockState(pos).getValue(age(level.getBlockState(pos).getBlock()));
	}

	private static IntegerProperty age(Block crop) {
		// The property is found by name, so crops whose age ranges differ, such as wheat with 0 to
		// 7 and beetroot with 0 to 3, all work.
		return (IntegerProperty) crop.getStateDefinition().getProperty("age");
	}
}
