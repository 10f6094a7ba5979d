/*
 * Loads the mod in a test world and checks two things. Every registered holder must have the
 * expected id under "golemsandshit" and resolve to an object. The creative tab events posted while
 * loading must hold the spawn egg under spawn eggs, the wand under tools, and nothing under
 * building blocks.
 */
package net.mcreator.strawgolem;

import net.mcreator.strawgolem.init.GolemsandshitModBlockEntities;
import net.mcreator.strawgolem.init.GolemsandshitModBlocks;
import net.mcreator.strawgolem.init.GolemsandshitModEntities;
import net.mcreator.strawgolem.init.GolemsandshitModItems;
import net.mcreator.strawgolem.init.GolemsandshitModMenus;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class LoadTest {
	@Test
	void everyHolderResolvesUnderTheModId() throws Exception {
		// Creating the world loads the mod and fires registration; the world itself is not used.
		new TestWorld(Dist.DEDICATED_SERVER);
		// The block, block item and block entity each live in a different registry, so all three
		// can use the name strawgolem_barrel.
		Map<DeferredHolder<?, ?>, String> names = Map.of(GolemsandshitModBlocks.STRAWGOLEM_BARREL, "strawgolem_barrel", GolemsandshitModItems.STRAWGOLEM_BARREL, "strawgolem_barrel",
				GolemsandshitModBlockEntities.STRAWGOLEM_BARREL, "strawgolem_barrel", GolemsandshitModEntities.STRAWGOLEM, "strawgolem", GolemsandshitModItems.STRAWGOLEM_SPAWN_EGG,
				"strawgolem_spawn_egg", GolemsandshitModItems.STRAWWAND, "strawwand", GolemsandshitModMenus.BARREL, "barrel");
		names.forEach((holder, name) -> {
			assertEquals(ResourceLocation.fromNamespaceAndPath("golemsandshit", name), holder.getId());
			assertNotNull(holder.get());
		});
	}

	@Test
	void spawnEggsGetTheEggAndToolsTheWandAndOtherTabsNothing() throws Exception {
		TestWorld world = new TestWorld(Dist.DEDICATED_SERVER);
		// Maps each posted tab event's key to its entries as strings; toMap would throw if a tab
		// were posted twice.
		Map<Object, List<String>> tabs = world.loader.posted(BuildCreativeModeTabContentsEvent.class).stream()
				.collect(Collectors.toMap(BuildCreativeModeTabContentsEvent::getTabKey, tab -> tab.getParentEntries().stream().map(ItemStack::toString).toList()));
		assertEquals(List.of("1 golemsandshit:strawgolem_spawn_egg"), tabs.get(CreativeModeTabs.SPAWN_EGGS));
		assertEquals(List.of("1 golemsandshit:strawwand"), tabs.get(CreativeModeTabs.TOOLS_AND_UTILITIES));
		// An empty list, rather than null, requires that the building blocks event was still
		// posted.
		assertEquals(List.of(), tabs.get(CreativeModeTabs.BUILDING_BLOCKS));
	}
}
