/*
 * Keeps the golem's nine item stacks and serves them to hoppers, item handlers and the barrel
 * menu. Writes go through setItem, which trims each stack to 64 and marks the block entity
 * changed. Every face exposes all slots for both insert and extract. createMenu wraps the barrel's
 * own position in a buffer, so the server builds its BarrelMenu the same way the client does.
 */
package net.mcreator.strawgolem.block.entity;

import io.netty.buffer.Unpooled;
import net.mcreator.strawgolem.init.GolemsandshitModBlockEntities;
import net.mcreator.strawgolem.world.inventory.BarrelMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import java.util.Collections;
import java.util.stream.IntStream;

/**
 * The golem's base: 9 slots, all open on every face and with no face. Slots 0-7 take the
 * harvest and slot 8 holds the apples the golem eats.
 */
public class StrawgolemBarrelBlockEntity extends BlockEntity implements WorldlyContainer, MenuProvider {
	/**
	 * Fixed at nine; empty slots hold ItemStack.EMPTY, never null, and this size is what
	 * getContainerSize reports.
	 */
	private final NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);

	public StrawgolemBarrelBlockEntity(BlockPos position, BlockState state) {
		super(GolemsandshitModBlockEntities.STRAWGOLEM_BARREL.get(), position, state);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		return stacks.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int index) {
		return stacks.get(index);
	}

	@Override
	public ItemStack removeItem(int index, int count) {
		// split mutates the stored stack in place. For example, 5 wheat with count 2 returns 2
		// wheat and leaves 3 in the slot; setChanged then marks the entity for saving.
		ItemStack removed = stacks.get(index).split(count);
		this.setChanged();
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int index) {
		// Returns the old stack and leaves the slot empty without calling setChanged.
		return stacks.set(index, ItemStack.EMPTY);
	}

	/**
	 * A stack above the limit is cut down to it, so whatever the caller counted past 64 is not
	 * stored.
	 */
	@Override
	public void setItem(int index, ItemStack stack) {
		stacks.set(index, stack);
		// Trims the same object that was just stored, so the slot ends up holding the capped
		// count. For example, 70 potatoes become 64.
		stack.limitSize(this.getMaxStackSize());
		this.setChanged();
	}

	@Override
	public int getMaxStackSize() {
		return 64;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public void clearContent() {
		Collections.fill(stacks, ItemStack.EMPTY);
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Returns [0..8] for any side, including null, which is why an item handler fetched for
		// any face reaches slot 8 as well as 0.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}

	@Override
	public Component getDisplayName() {
		return Component.literal("Strawgolem Barrel");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		// The buffer carries only this block's position; BarrelMenu reads it back to look up this
		// same block entity.
		return new BarrelMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}
}
