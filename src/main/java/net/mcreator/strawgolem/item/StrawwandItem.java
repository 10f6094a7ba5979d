/*
 * Turns wand clicks into farm setup. A block click passes the clicked block's integer coordinates
 * and the player to the block procedure, which stores them as a corner. An entity click copies
 * both stored corners from the player onto the clicked entity.
 */
package net.mcreator.strawgolem.item;

import net.mcreator.strawgolem.procedures.StrawwandRightclickedOnBlockProcedure;
import net.mcreator.strawgolem.procedures.StrawwandRightclickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

public class StrawwandItem extends Item {
	public StrawwandItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// The player may be null for non-player use; the procedure then returns without storing
		// anything.
		StrawwandRightclickedOnBlockProcedure.execute(context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getPlayer());
		// Returns success whatever the procedure did, so the click is always consumed.
		return InteractionResult.SUCCESS;
	}

	@Override
	public InteractionResult interactLivingEntity(ItemStack itemstack, Player sourceentity, LivingEntity entity, InteractionHand hand) {
		// The clicked entity is any living entity, not only the golem; corners never set on the
		// player are copied as 0.
		StrawwandRightclickedOnEntityProcedure.execute(entity, sourceentity);
		return InteractionResult.SUCCESS;
	}
}
