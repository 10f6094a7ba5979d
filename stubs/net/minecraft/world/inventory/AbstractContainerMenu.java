// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/** Merges the stack into slots start..end-1 that hold the same item, then into empty ones; true if any moved. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.getCount();
		for (boolean intoEmpty : new boolean[] {false, true}) {
			for (int i = start; i < end && !stack.isEmpty(); i++) {
				Slot slot = slots.get(reverse ? start + end - 1 - i : i);
				ItemStack there = slot.getItem();
				// Only the container limit; Minecraft's also caps by the item's max stack size.
				int room = slot.getMaxStackSize() - there.getCount();
				if (intoEmpty && there.isEmpty()) {
					slot.set(stack.split(room));
				} else if (!intoEmpty && !there.isEmpty() && there.getItem() == stack.getItem() && room > 0) {
					there.grow(stack.split(room).getCount());
					slot.setChanged();
				}
			}
		}
		return stack.getCount() != before;
	}
}
