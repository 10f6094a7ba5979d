/*
 * Checks the barrel end to end. It checks what the item handler capability writes into the nine
 * slots, the 64 cap, and that a right-click opens the menu and shift-clicks move stacks both ways.
 * It also checks that the client rebuilds the same menu from a position buffer and gets a
 * BarrelScreen for it.
 */
package net.mcreator.strawgolem;

import io.netty.buffer.Unpooled;
import net.mcreator.strawgolem.block.entity.StrawgolemBarrelBlockEntity;
import net.mcreator.strawgolem.client.gui.BarrelScreen;
import net.mcreator.strawgolem.init.GolemsandshitModBlocks;
import net.mcreator.strawgolem.init.GolemsandshitModMenus;
import net.mcreator.strawgolem.world.inventory.BarrelMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

import static net.mcreator.strawgolem.TestWorld.BARREL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BarrelTest {
	@Test
	void placedBarrelStoresWhatTheItemHandlerWritesOnAnySideCappedAt64() throws Exception {
		// Dedicated-server world, so no screens are involved in this test.
		TestWorld world = new TestWorld(Dist.DEDICATED_SERVER);
		world.placeBarrel();
		assertSame(GolemsandshitModBlocks.STRAWGOLEM_BARREL.get(), world.level.getBlockState(BARREL).getBlock());
		StrawgolemBarrelBlockEntity barrel = (StrawgolemBarrelBlockEntity) world.level.getBlockEntity(BARREL);
		assertEquals(9, barrel.getContainerSize());
		world.barrelItems().setStackInSlot(0, new ItemStack(Items.WHEAT, 3));
		((IItemHandlerModifiable) world.level.getCapability(Capabilities.ItemHandler.BLOCK, BARREL, Direction.NORTH)).setStackInSlot(8, new ItemStack(Items.APPLE, 2));
		// ItemStack.toString prints count then item id, which the assertions compare against.
		assertEquals("3 minecraft:wheat", barrel.getItem(0).toString());
		assertEquals("2 minecraft:apple", barrel.getItem(8).toString());
		world.barrelItems().setStackInSlot(1, new ItemStack(Items.POTATO, 70));
		// 70 potatoes go in and 64 are expected, the limit setItem applies with limitSize.
		assertEquals(64, barrel.getItem(1).getCount());
	}

	@Test
	void rightClickOpensTheBarrelMenuWhichShiftClicksBothWaysAndTheClientBuildsItsScreen() throws Exception {
		TestWorld world = new TestWorld(Dist.CLIENT);
		world.placeBarrel();
		StrawgolemBarrelBlockEntity barrel = (StrawgolemBarrelBlockEntity) world.level.getBlockEntity(BARREL);
		Inventory inventory = world.player.getInventory();
		// Hit result on top of the barrel; the test expects the opened menu to become the player's
		// containerMenu.
		world.level.getBlockState(BARREL).useWithoutItem(world.level, world.player, TestWorld.topOf(BARREL));
		BarrelMenu menu = assertInstanceOf(BarrelMenu.class, world.player.containerMenu);
		// 9 barrel slots plus 27 inventory slots plus 9 hotbar slots gives 45.
		assertEquals(45, menu.slots.size());
		assertSame(barrel, menu.slots.get(0).container);

		barrel.setItem(0, new ItemStack(Items.WHEAT, 5));
		// Index 0 is in the barrel, so the stack moves into slots 9..44 searched from the end. The
		// first free slot is 44, hotbar slot 8, which is why inventory item 8 is checked.
		menu.quickMoveStack(world.player, 0);
		assertTrue(barrel.getItem(0).isEmpty());
		assertEquals("5 minecraft:wheat", inventory.getItem(8).toString());
		// Index 44 is not a barrel slot, so the stack moves into barrel slots 0..8 from the front
		// and lands in slot 0.
		menu.quickMoveStack(world.player, 44);
		assertEquals("5 minecraft:wheat", barrel.getItem(0).toString());
		assertTrue(inventory.getItem(8).isEmpty());

		// The registry access is null because only a BlockPos is written and read.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), null);
		buffer.writeBlockPos(BARREL);
		// Goes through the menu type's buffer factory, the same path the client takes.
		BarrelMenu clientMenu = GolemsandshitModMenus.BARREL.get().create(2, inventory, buffer);
		assertSame(barrel, clientMenu.slots.get(0).container);
		@SuppressWarnings("unchecked")
		MenuScreens.ScreenConstructor<BarrelMenu, ?> screen = (MenuScreens.ScreenConstructor<BarrelMenu, ?>) world.loader.posted(RegisterMenuScreensEvent.class).get(0).screens
				.get(GolemsandshitModMenus.BARREL.get());
		assertSame(clientMenu, assertInstanceOf(BarrelScreen.class, screen.create(clientMenu, inventory, Component.literal("Barrel"))).getMenu());
		// Checks the texture path that BarrelScreen's ResourceLocation points to.
		assertNotNull(getClass().getResource("/assets/golemsandshit/textures/screens/barrel.png"));
	}
}
