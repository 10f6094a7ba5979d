// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> BLOCK_STATE_REGISTRY = new ArrayList<>();
	private final StateDefinition stateDefinition;
	private final BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		this(properties, new Property<?>[0]);
	}

	/** A block whose states vary by the given properties, each starting at its first value. */
	Block(BlockBehaviour.Properties properties, Property<?>... stateProperties) {
		super(properties);
		this.stateDefinition = new StateDefinition(stateProperties);
		Map<Property<?>, Comparable<?>> values = new HashMap<>();
		for (Property<?> property : stateProperties)
			values.put(property, property.getPossibleValues().get(0));
		this.defaultBlockState = new BlockState(this, values);
	}

	/**
	 * Ids follow the order in which states are first passed here, so they change with call order;
	 * Minecraft fixes them as blocks register.
	 */
	public static int getId(BlockState state) {
		if (!BLOCK_STATE_REGISTRY.contains(state))
			BLOCK_STATE_REGISTRY.add(state);
		return BLOCK_STATE_REGISTRY.indexOf(state);
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public StateDefinition getStateDefinition() {
		return stateDefinition;
	}

	@Override
	public Item asItem() {
		return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
	}
}
