// Stand-in for NeoForge 21.8's mod loader, which no mod calls: it does the host's part of loading.
package net.neoforged.fml;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/** The host's part of loading one mod, for the tests and the example; it keeps every event it posts. */
public final class ModLoader {
	public final IEventBus bus = BusBuilder.builder().build();
	private final List<Event> posted = new ArrayList<>();

	public static ModLoader load(Class<?> modClass, Dist dist) throws Exception {
		ModLoader loader = new ModLoader();
		String modId = modClass.getAnnotation(Mod.class).value();
		try (InputStream toml = modClass.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
			if (toml == null || !new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + modId + "\""))
				throw new IllegalStateException("no META-INF/neoforge.mods.toml declares mod " + modId);
		}
		// Only a constructor taking just the event bus is found here; NeoForge also accepts the
		// mod container and Dist as arguments.
		modClass.getConstructor(IEventBus.class).newInstance(loader.bus);
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', File.separatorChar)))) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, modClass.getClassLoader());
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				// Every subscriber for this side goes on the one mod bus; NeoForge sends game
				// events through its separate game bus instead.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
					loader.bus.register(type);
			}
		}
		for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU,
				BuiltInRegistries.CREATIVE_MODE_TAB))
			loader.post(new RegisterEvent(registry));
		loader.post(new EntityAttributeCreationEvent());
		loader.post(new RegisterCapabilitiesEvent());
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.SPAWN_EGGS))
			loader.post(new BuildCreativeModeTabContentsEvent(tab));
		if (dist == Dist.CLIENT) {
			loader.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			loader.post(new EntityRenderersEvent.RegisterRenderers());
			loader.post(new RegisterMenuScreensEvent());
		}
		return loader;
	}

	private void post(Event event) {
		posted.add(bus.post(event));
	}

	public <E extends Event> List<E> posted(Class<E> type) {
		return posted.stream().filter(type::isInstance).map(type::cast).toList();
	}
}
