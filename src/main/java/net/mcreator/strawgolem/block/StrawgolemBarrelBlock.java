/*
 * Defines the barrel block, which owns a barrel block entity and opens that entity's menu when
 * clicked with an empty hand. The click handler and the block entity factory are the only ways
 * this block connects to the rest of the mod. The position sent with the menu is what lets both
 * sides find the same block entity.
 */
package net.mcreator.strawgolem.block;

import net.mcreator.strawgolem.block.entity.StrawgolemBarrelBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class StrawgolemBarrelBlock extends Block implements EntityBlock {
	public StrawgolemBarrelBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * On the server, opens the barrel's menu; the barrel's position goes to the client, which
	 * builds the same menu from it.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The pattern match fails on the client, where the player is not a ServerPlayer, so only
		// the server opens the menu; it also fails if the position no longer holds a MenuProvider.
		if (entity instanceof ServerPlayer player && world.getBlockEntity(pos) instanceof MenuProvider menuProvider)
			player.openMenu(menuProvider, pos);
		// Reports success on both sides even when no menu was opened, so the click is consumed
		// either way.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed barrel gets its own block entity, and with it its own nine stacks.
		return new StrawgolemBarrelBlockEntity(pos, state);
	}
}
