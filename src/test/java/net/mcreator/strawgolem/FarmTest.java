/*
 * Drives the golem's farming through wand clicks and single ticks, with the golem standing on a
 * barrel. Tests mark a farm, plant crops, tick once and check barrel slots, block states and crop
 * ages. Slots follow the crop: potatoes in 0, carrots in 1, wheat in 2, beetroot in 3, sugar cane
 * in 4 and melon in 5. Drops are random, so harvest counts are checked as ranges.
 */
package net.mcreator.strawgolem;

import net.mcreator.strawgolem.entity.StrawgolemEntity;
import net.mcreator.strawgolem.init.GolemsandshitModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FarmTest {
	/**
	 * JUnit builds a new instance for each test, so each test gets a fresh world and golem.
	 */
	private final TestWorld world = new TestWorld(Dist.DEDICATED_SERVER);
	private final StrawgolemEntity golem = world.golemOnBarrel();

	/**
	 * Declares Exception because the field initialisers can throw checked exceptions, which Java
	 * requires every constructor to declare.
	 */
	FarmTest() throws Exception {
	}

	/** Clicks corner A, then corner B while sneaking, then the golem, all with the wand. */
	private void markFarm(BlockPos a, BlockPos b) {
		Item wand = GolemsandshitModItems.STRAWWAND.get();
		world.use(wand, a);
		world.player.setShiftKeyDown(true);
		world.use(wand, b);
		// Sneaking is reset so a later wand click sets corner A again.
		world.player.setShiftKeyDown(false);
		wand.interactLivingEntity(new ItemStack(wand), world.player, golem, InteractionHand.MAIN_HAND);
	}

	private int count(int slot) {
		// An empty slot reports 0.
		return world.barrelItems().getStackInSlot(slot).getCount();
	}

	private static void assertBetween(int low, int high, int actual) {
		assertTrue(actual >= low && actual <= high, actual + " is not in " + low + ".." + high);
	}

	@Test
	void wandClickSetsCornerAOrWhileSneakingCornerBAndAGolemClickCopiesBoth() {
		markFarm(new BlockPos(1, 65, 2), new BlockPos(-3, 66, 4));
		Map<String, Double> expected = Map.of("PosAx", 1.0, "PosAy", 65.0, "PosAz", 2.0, "PosBx", -3.0, "PosBy", 66.0, "PosBz", 4.0);
		// NaN as the default makes a missing key fail, since NaN equals no number.
		expected.forEach((key, value) -> assertEquals(value, golem.getPersistentData().getDoubleOr(key, Double.NaN), key));
	}

	@Test
	void ripeWheatAndPotatoInReachAreHarvestedAndReplantedAndUnripeWheatIsLeft() {
		// A three-block strip along x, with one crop per block.
		markFarm(new BlockPos(1, 65, 1), new BlockPos(3, 65, 1));
		world.plant(Blocks.WHEAT, 7, new BlockPos(1, 65, 1));
		world.plant(Blocks.POTATOES, 7, new BlockPos(2, 65, 1));
		world.plant(Blocks.WHEAT, 5, new BlockPos(3, 65, 1));
		golem.tick();
		assertBetween(2, 4, count(2));
		assertBetween(3, 6, count(0));
		assertEquals(0, world.ageAt(new BlockPos(1, 65, 1)));
		assertEquals(0, world.ageAt(new BlockPos(2, 65, 1)));
		// Wheat at age 5 is not ripe, so it stays untouched; ripe crops are replanted at age 0.
		assertEquals(5, world.ageAt(new BlockPos(3, 65, 1)));
	}

	@Test
	void beetrootRipensAtThreeSugarCaneNeedsThreeBlocksAndMelonIsBroken() {
		// A 3x2 area at y 65, where only blocks at y 65 are planted.
		markFarm(new BlockPos(1, 65, 1), new BlockPos(3, 65, 2));
		world.plant(Blocks.BEETROOTS, 3, new BlockPos(1, 65, 1));
		for (int y = 65; y <= 67; y++)
			world.level.setBlock(new BlockPos(2, y, 1), Blocks.SUGAR_CANE.defaultBlockState(), 3);
		for (int y = 65; y <= 66; y++)
			world.level.setBlock(new BlockPos(3, y, 2), Blocks.SUGAR_CANE.defaultBlockState(), 3);
		world.level.setBlock(new BlockPos(3, 65, 1), Blocks.MELON.defaultBlockState(), 3);
		golem.tick();
		assertBetween(2, 4, count(3));
		assertEquals(0, world.ageAt(new BlockPos(1, 65, 1)));
		// Of the three-tall cane, the two upper blocks are cut into slot 4 and the bottom stays.
		// The two-tall cane at x 3 is not cut.
		assertEquals(2, count(4));
		assertSame(Blocks.SUGAR_CANE, world.level.getBlockState(new BlockPos(2, 65, 1)).getBlock());
		assertSame(Blocks.AIR, world.level.getBlockState(new BlockPos(2, 66, 1)).getBlock());
		assertSame(Blocks.AIR, world.level.getBlockState(new BlockPos(2, 67, 1)).getBlock());
		assertSame(Blocks.SUGAR_CANE, world.level.getBlockState(new BlockPos(3, 66, 2)).getBlock());
		assertBetween(4, 8, count(5));
		assertSame(Blocks.AIR, world.level.getBlockState(new BlockPos(3, 65, 1)).getBlock());
	}

	@Test
	void harvestPast64FillsTheSlotAndDropsTheRestAsSingleItemsAtTheBase() {
		// A one-block farm. For example, 62 potatoes plus a harvest of 3 to 6 fill the slot to 64
		// and leave 1 to 4 over, each dropped as a single potato.
		markFarm(new BlockPos(1, 65, 1), new BlockPos(1, 65, 1));
		world.barrelItems().setStackInSlot(0, new ItemStack(Items.POTATO, 62));
		world.plant(Blocks.POTATOES, 7, new BlockPos(1, 65, 1));
		golem.tick();
		assertEquals(64, count(0));
		List<ItemEntity> drops = world.entities(ItemEntity.class);
		assertBetween(1, 4, drops.size());
		for (ItemEntity drop : drops) {
			assertEquals("1 minecraft:potato", drop.getItem().toString());
			// Every drop must lie inside the barrel's block position.
			assertEquals(TestWorld.BARREL, BlockPos.containing(drop.getX(), drop.getY(), drop.getZ()));
		}
	}

	@Test
	void aSlotHoldingAnotherItemKeepsItAndTheWholeHarvestDropsAtTheBase() {
		markFarm(new BlockPos(1, 65, 1), new BlockPos(1, 65, 1));
		// Apples in the potato slot block stacking, so the whole harvest, 3 to 6 potatoes, is
		// dropped at the base.
		world.barrelItems().setStackInSlot(0, new ItemStack(Items.APPLE, 5));
		world.plant(Blocks.POTATOES, 7, new BlockPos(1, 65, 1));
		golem.tick();
		assertEquals("5 minecraft:apple", world.barrelItems().getStackInSlot(0).toString());
		assertBetween(3, 6, world.entities(ItemEntity.class).size());
		world.entities(ItemEntity.class).forEach(drop -> assertEquals("1 minecraft:potato", drop.getItem().toString()));
	}

	@Test
	void ripeCropOutOfReachIsWalkedToAndNotHarvested() {
		// Eight blocks along x, beyond the golem's harvesting reach from its base.
		BlockPos far = new BlockPos(8, 65, 0);
		markFarm(far, far);
		world.plant(Blocks.CARROTS, 7, far);
		golem.tick();
		assertEquals(7, world.ageAt(far));
		assertEquals(0, count(1));
		// The crop stays ripe and slot 1 stays empty, but the golem's path now leads to it.
		assertEquals(far, golem.getNavigation().getTargetPos());
	}
}
