/*
 * Checks the golem's life cycle through spawn and single ticks. It covers spawning on the barrel
 * or on stone, dying when the barrel is gone, and walking home to eat apples from slot 8 only when
 * near the barrel.
 */
package net.mcreator.strawgolem;

import net.mcreator.strawgolem.entity.StrawgolemEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

import static net.mcreator.strawgolem.TestWorld.BARREL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GolemTest {
	@Test
	void eggOnTheBarrelGivesAFarmerBasedThereAndElsewhereADeadGolem() throws Exception {
		TestWorld world = new TestWorld(Dist.DEDICATED_SERVER);
		StrawgolemEntity golem = world.golemOnBarrel();
		// The -1 defaults make missing base coordinates fail the position check.
		assertTrue(golem.getPersistentData().getBooleanOr("farm", false));
		assertEquals(BARREL, BlockPos.containing(golem.getPersistentData().getDoubleOr("basex", -1), golem.getPersistentData().getDoubleOr("basey", -1),
				golem.getPersistentData().getDoubleOr("basez", -1)));
		assertEquals(10, golem.getHealth());

		TestWorld stone = new TestWorld(Dist.DEDICATED_SERVER);
		stone.level.setBlock(BARREL, Blocks.STONE.defaultBlockState(), 3);
		// The same spawn on stone instead of the barrel leaves the golem at 0 health.
		assertEquals(0, stone.spawnOn(BARREL).getHealth());
	}

	@Test
	void golemWhoseBarrelIsGoneDiesUnderACarvedPumpkin() throws Exception {
		TestWorld world = new TestWorld(Dist.DEDICATED_SERVER);
		StrawgolemEntity golem = world.golemOnBarrel();
		world.level.setBlock(BARREL, Blocks.AIR.defaultBlockState(), 3);
		golem.tick();
		// With the barrel replaced by air, a tick places a carved pumpkin at 0,65,0 and kills the
		// golem.
		assertSame(Blocks.CARVED_PUMPKIN, world.level.getBlockState(new BlockPos(0, 65, 0)).getBlock());
		assertEquals(0, golem.getHealth());
	}

	@Test
	void hurtGolemWalksHomeFasterTheMoreItLacksAndEatsOneAppleForOneHealth() throws Exception {
		TestWorld world = new TestWorld(Dist.DEDICATED_SERVER);
		StrawgolemEntity golem = world.golemOnBarrel();
		// Health 7 of 10 leaves the golem 3 short.
		golem.setHealth(7);
		world.barrelItems().setStackInSlot(8, new ItemStack(Items.APPLE, 2));
		golem.tick();
		assertEquals(8, golem.getHealth());
		assertEquals(1, world.barrelItems().getStackInSlot(8).getCount());
		assertEquals(BARREL, golem.getNavigation().getTargetPos());
		// At 7 health the golem is expected to head for the barrel at speed modifier 4, after
		// eating one apple (2 to 1) for one health (7 to 8).
		assertEquals(4, golem.getNavigation().speedModifier);
	}

	@Test
	void withoutAnAppleOrFarFromItsBarrelTheGolemDoesNotHeal() throws Exception {
		TestWorld world = new TestWorld(Dist.DEDICATED_SERVER);
		StrawgolemEntity golem = world.golemOnBarrel();
		golem.setHealth(7);
		golem.tick();
		// No apple in slot 8 means no healing.
		assertEquals(7, golem.getHealth());

		world.barrelItems().setStackInSlot(8, new ItemStack(Items.APPLE, 2));
		// Moved 4 blocks away from the barrel, the golem keeps both apples and stays at 7 health.
		golem.setPos(4.5, 65, 0.5);
		golem.tick();
		assertEquals(7, golem.getHealth());
		assertEquals(2, world.barrelItems().getStackInSlot(8).getCount());
	}
}
