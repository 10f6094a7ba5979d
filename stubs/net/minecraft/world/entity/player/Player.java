// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;

	protected Player(Level level) {
		super(null, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public float getMaxHealth() {
		return 20;
	}

	/** Opens the menu here; the host would also send the position to the client. */
	public void openMenu(MenuProvider menuProvider, BlockPos pos) {
		// Always container id 1; Minecraft's counts ids up per opening.
		containerMenu = menuProvider.createMenu(1, inventory, this);
	}
}
