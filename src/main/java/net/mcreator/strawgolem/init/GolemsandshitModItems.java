/*
 * Registers the mod's three items: a spawn egg for the golem, the barrel's block item and the
 * wand. Each one is built from the properties the register supplies, so the items have their
 * registry ids set.
 */
package net.mcreator.strawgolem.init;

import net.mcreator.strawgolem.item.StrawwandItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GolemsandshitModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("golemsandshit");
	/**
	 * The golem type holder is read inside the factory, at construction time, rather than when
	 * this class loads.
	 */
	public static final DeferredItem<Item> STRAWGOLEM_SPAWN_EGG = REGISTRY.registerItem("strawgolem_spawn_egg", properties -> new SpawnEggItem(GolemsandshitModEntities.STRAWGOLEM.get(), properties));
	/**
	 * Shares the name strawgolem_barrel with the block and places that block.
	 */
	public static final DeferredItem<BlockItem> STRAWGOLEM_BARREL = REGISTRY.registerSimpleBlockItem("strawgolem_barrel", GolemsandshitModBlocks.STRAWGOLEM_BARREL);
	public static final DeferredItem<Item> STRAWWAND = REGISTRY.registerItem("strawwand", StrawwandItem::new);
}
