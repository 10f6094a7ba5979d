/*
 * Registers the straw golem barrel's block entity type under the golemsandshit namespace and
 * exposes its inventory as a block item-handler capability. The deferred register has to be
 * attached to the mod event bus before its holders resolve. The capability event then reads the
 * resolved STRAWGOLEM_BARREL type.
 */
package net.mcreator.strawgolem.init;

import net.mcreator.strawgolem.block.entity.StrawgolemBarrelBlockEntity;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class GolemsandshitModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "golemsandshit");
	/**
	 * Binds the barrel block entity to the STRAWGOLEM_BARREL block, so only that block can host
	 * it.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StrawgolemBarrelBlockEntity>> STRAWGOLEM_BARREL = register("strawgolem_barrel",
			GolemsandshitModBlocks.STRAWGOLEM_BARREL, StrawgolemBarrelBlockEntity::new);

	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		// The block is fetched only when the supplier runs, so the block holder must already be
		// registered by then.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The cast requires StrawgolemBarrelBlockEntity to implement WorldlyContainer; otherwise
		// each capability lookup throws. SidedInvWrapper limits access to the slots the container
		// allows for the queried side.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, GolemsandshitModBlockEntities.STRAWGOLEM_BARREL.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
	}
}
