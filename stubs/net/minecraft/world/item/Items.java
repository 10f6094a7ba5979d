// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = new BlockItem(Blocks.AIR, properties("air"));
	public static final Item APPLE = new Item(properties("apple"));
	/**
	 * This and the carrot are plain items here; in Minecraft both plant their crop on farmland.
	 */
	public static final Item POTATO = new Item(properties("potato"));
	public static final Item CARROT = new Item(properties("carrot"));
	public static final Item WHEAT = new Item(properties("wheat"));
	public static final Item BEETROOT = new Item(properties("beetroot"));
	public static final Item MELON_SLICE = new Item(properties("melon_slice"));
	public static final Item PUMPKIN = new BlockItem(Blocks.PUMPKIN, properties("pumpkin"));
	public static final Item SUGAR_CANE = new BlockItem(Blocks.SUGAR_CANE, properties("sugar_cane"));

	private static Item.Properties properties(String name) {
		return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name)));
	}
}
