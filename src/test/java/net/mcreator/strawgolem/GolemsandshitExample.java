package net.mcreator.strawgolem;

import net.mcreator.strawgolem.entity.StrawgolemEntity;
import net.mcreator.strawgolem.init.GolemsandshitModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;

/**
 * Does the host's part once: loads the mod as the client, places a barrel, spawns a golem on it,
 * marks a farm with the wand, plants ripe wheat and a ripe carrot, ticks the golem and prints the
 * barrel.
 */
public class GolemsandshitExample {
	public static void main(String[] args) throws Exception {
		// Loads as the client, so client-only registration runs as well.
		TestWorld world = new TestWorld(Dist.CLIENT);
		StrawgolemEntity golem = world.golemOnBarrel();
		Item wand = GolemsandshitModItems.STRAWWAND.get();
		world.use(wand, new BlockPos(1, 65, 1));
		world.player.setShiftKeyDown(true);
		// Still sneaking, so this click sets corner B.
		world.use(wand, new BlockPos(2, 65, 1));
		wand.interactLivingEntity(new ItemStack(wand), world.player, golem, InteractionHand.MAIN_HAND);

		world.plant(Blocks.WHEAT, 7, new BlockPos(1, 65, 1));
		world.plant(Blocks.CARROTS, 7, new BlockPos(2, 65, 1));
		// Ticks three times, then prints all nine barrel slots and the golem's health.
		for (int tick = 0; tick < 3; tick++)
			golem.tick();

		for (int slot = 0; slot < 9; slot++)
			System.out.println("barrel slot " + slot + ": " + world.barrelItems().getStackInSlot(slot));
		System.out.println("golem health: " + golem.getHealth() + " of " + golem.getMaxHealth());
	}
}
