// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.HashMap;
import java.util.Map;

public class StateDefinition {
	private final Map<String, Property<?>> propertiesByName = new HashMap<>();

	public StateDefinition(Property<?>... properties) {
		for (Property<?> property : properties)
			propertiesByName.put(property.getName(), property);
	}

	public Property<?> getProperty(String name) {
		return propertiesByName.get(name);
	}
}
