/*
 * Creates the block register for "golemsandshit" and adds the barrel block to it under the name
 * strawgolem_barrel.
 */
package net.mcreator.strawgolem.init;

import net.mcreator.strawgolem.block.StrawgolemBarrelBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GolemsandshitModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("golemsandshit");
	/**
	 * The holder resolves only after registration; the block is built with default properties from
	 * the register.
	 */
	public static final DeferredBlock<Block> STRAWGOLEM_BARREL = REGISTRY.registerBlock("strawgolem_barrel", StrawgolemBarrelBlock::new);
}
