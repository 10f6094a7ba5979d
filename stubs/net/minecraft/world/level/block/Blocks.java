// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class Blocks {
	private static final IntegerProperty AGE_3 = IntegerProperty.create("age", 0, 3);
	private static final IntegerProperty AGE_7 = IntegerProperty.create("age", 0, 7);
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block CARVED_PUMPKIN = register("carved_pumpkin");
	public static final Block PUMPKIN = register("pumpkin");
	public static final Block MELON = register("melon");
	/**
	 * No state properties here, though Minecraft's leaves carry distance, persistence and
	 * waterlogging.
	 */
	public static final Block OAK_LEAVES = register("oak_leaves");
	/**
	 * Has no age here, unlike Minecraft's, which ages from 0 to 15.
	 */
	public static final Block SUGAR_CANE = register("sugar_cane");
	public static final Block WHEAT = register("wheat", AGE_7);
	public static final Block CARROTS = register("carrots", AGE_7);
	public static final Block POTATOES = register("potatoes", AGE_7);
	public static final Block BEETROOTS = register("beetroots", AGE_3);

	private static Block register(String name, Property<?>... stateProperties) {
		return new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name))), stateProperties);
	}
}
