/*
 * Registers the straw golem entity type and its attributes. The deferred register builds the type
 * lazily under golemsandshit:strawgolem. The annotated class then receives the attribute creation
 * event and attaches the health and speed from StrawgolemEntity.
 */
package net.mcreator.strawgolem.init;

import net.mcreator.strawgolem.entity.StrawgolemEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class GolemsandshitModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "golemsandshit");
	/**
	 * Creature category; the builder is only captured here and is not built until the register
	 * runs its supplier.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<StrawgolemEntity>> STRAWGOLEM = register("strawgolem", EntityType.Builder.<StrawgolemEntity>of(StrawgolemEntity::new, MobCategory.CREATURE));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Builds the type with a key matching the registry name, for example
		// golemsandshit:strawgolem.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("golemsandshit", registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Without this entry the mob would have no attribute map for its health and speed.
		event.put(STRAWGOLEM.get(), StrawgolemEntity.createAttributes().build());
	}
}
