package net.mcreator.strawgolem.world.inventory;

import net.mcreator.strawgolem.init.GolemsandshitModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The barrel's 9 slots (menu slots 0-8), then the player's inventory (9-35) and hotbar
 * (36-44). The barrel is the block entity at the position read from the buffer.
 */
public class BarrelMenu extends AbstractContainerMenu {
	private final Container barrel;

	public BarrelMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GolemsandshitModMenus.BARREL.get(), id);
		// Each side reads the position and takes the block entity from its own level, so client
		// and server menus wrap their own copies of the same barrel.
		this.barrel = (Container) inv.player.level().getBlockEntity(extraData.readBlockPos());
		// Slots are 18 pixels apart, starting 8 from the left. The barrel row is at y 18.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(barrel, si, 8 + si * 18, 18));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// The hotbar is inventory 0-8 but is added last, so it becomes menu slots 36-44.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		return barrel.stillValid(player);
	}

	/**
	 * Moves a barrel stack into the player's slots, last first, or a player stack into the barrel.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack itemstack1 = slot.getItem();
		// The copy is what gets returned, because moveItemStackTo shrinks itemstack1 in place.
		ItemStack itemstack = itemstack1.copy();
		// From the barrel, player slots are filled from 44 downward. From the player, barrel slots
		// 0-8 are filled upward. If nothing moves, EMPTY is returned, which stops the shift-click
		// loop.
		if (index < 9 ? !this.moveItemStackTo(itemstack1, 9, this.slots.size(), true) : !this.moveItemStackTo(itemstack1, 0, 9, false))
			return ItemStack.EMPTY;
		if (itemstack1.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		return itemstack;
	}
}
