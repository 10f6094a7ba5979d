/*
 * Sets up the mod by attaching six deferred registers to the mod event bus the loader passes in:
 * blocks, block entities, items, entity types, creative tabs and menus. The loader then fills each
 * register with its entries when that bus fires registration. Nothing else happens here, so every
 * block, item, entity and menu the other files use becomes available only through these registers.
 */
package net.mcreator.strawgolem;

import net.mcreator.strawgolem.init.GolemsandshitModBlockEntities;
import net.mcreator.strawgolem.init.GolemsandshitModBlocks;
import net.mcreator.strawgolem.init.GolemsandshitModEntities;
import net.mcreator.strawgolem.init.GolemsandshitModItems;
import net.mcreator.strawgolem.init.GolemsandshitModMenus;
import net.mcreator.strawgolem.init.GolemsandshitModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("golemsandshit")
public class GolemsandshitMod {
	/**
	 * Runs once, when the loader constructs the mod class annotated with the mod id
	 * "golemsandshit".
	 */
	public GolemsandshitMod(IEventBus modEventBus) {
		GolemsandshitModBlocks.REGISTRY.register(modEventBus);
		GolemsandshitModBlockEntities.REGISTRY.register(modEventBus);
		GolemsandshitModItems.REGISTRY.register(modEventBus);
		GolemsandshitModEntities.REGISTRY.register(modEventBus);
		GolemsandshitModTabs.REGISTRY.register(modEventBus);
		GolemsandshitModMenus.REGISTRY.register(modEventBus);
	}
}
