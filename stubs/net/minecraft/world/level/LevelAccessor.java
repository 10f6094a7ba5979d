// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	BlockState getBlockState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	void levelEvent(int type, BlockPos pos, int data);

	/** No data-driven registries here: the holder only stands for the key. */
	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		// Never throws here, unlike Minecraft on an unknown key.
		return new Holder<>() {
		};
	}
}
