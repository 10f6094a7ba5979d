// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DefaultAttributes {
	/** Filled by EntityAttributeCreationEvent, as the host merges the mods' attributes. */
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		return Objects.requireNonNull(SUPPLIERS.get(type), "no attributes registered for this entity type");
	}
}
