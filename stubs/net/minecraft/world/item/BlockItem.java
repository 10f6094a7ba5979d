// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	/** Places the block against the clicked face. */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		// Places unchecked and keeps the stack; Minecraft's consumes one outside creative.
		context.getLevel().setBlock(context.getClickedPos().relative(context.getClickedFace()), block.defaultBlockState(), 3);
		return InteractionResult.SUCCESS;
	}
}
