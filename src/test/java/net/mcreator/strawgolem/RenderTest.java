/*
 * Checks how the golem renderer is wired on each side. On a client, it takes the renderer provider
 * from the first RegisterRenderers event the loader holds and the layer map from the first
 * RegisterLayerDefinitions event. It builds the renderer from them and checks the render state,
 * the texture name, and that the texture file is on the test classpath. On a dedicated server,
 * loading leaves no RegisterRenderers event, and events posted by hand come back with all their
 * maps empty, so no client-side subscriber is listening.
 */
package net.mcreator.strawgolem;

import net.mcreator.strawgolem.client.renderer.StrawgolemRenderer;
import net.mcreator.strawgolem.entity.StrawgolemEntity;
import net.mcreator.strawgolem.init.GolemsandshitModEntities;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RenderTest {
	@Test
	void clientBuildsTheRendererThroughItsProviderFromTheRegisteredLayer() throws Exception {
		TestWorld world = new TestWorld(Dist.CLIENT);
		StrawgolemEntity golem = world.golemOnBarrel();
		// The provider is looked up in that event's renderer map by the registered golem entity
		// type.
		EntityRendererProvider<?> provider = world.loader.posted(EntityRenderersEvent.RegisterRenderers.class).get(0).renderers.get(GolemsandshitModEntities.STRAWGOLEM.get());
		// The context gets exactly the layer definitions the mod registered, so the renderer can
		// bake its model layer from them.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(world.loader.posted(EntityRenderersEvent.RegisterLayerDefinitions.class).get(0).layers);
		StrawgolemRenderer renderer = (StrawgolemRenderer) provider.create(context);
		LivingEntityRenderState state = renderer.createRenderState();
		// With partial tick 0 the state takes the golem's own position, so state.y must equal
		// golem.getY().
		renderer.extractRenderState(golem, state, 0);
		assertEquals(golem.getY(), state.y);
		ResourceLocation texture = renderer.getTextureLocation(state);
		assertEquals("golemsandshit:textures/entities/texture.png", texture.toString());
		// For golemsandshit:textures/entities/texture.png this asks for
		// /assets/golemsandshit/textures/entities/texture.png; null means the file is not on the
		// test classpath.
		assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));

		// Creating the renderer with an empty layer map must fail, which shows that the provider
		// bakes its model from the context.
		assertThrows(IllegalArgumentException.class, () -> provider.create(new EntityRendererProvider.Context(Map.of())));
	}

	@Test
	void dedicatedServerRegistersNoClientSubscriber() throws Exception {
		TestWorld world = new TestWorld(Dist.DEDICATED_SERVER);
		assertTrue(world.loader.posted(EntityRenderersEvent.RegisterRenderers.class).isEmpty());
		// The post returns the event it was given, so its maps can be read after any listeners
		// have run.
		EntityRenderersEvent.RegisterRenderers renderers = world.loader.bus.post(new EntityRenderersEvent.RegisterRenderers());
		EntityRenderersEvent.RegisterLayerDefinitions layers = world.loader.bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		RegisterMenuScreensEvent screens = world.loader.bus.post(new RegisterMenuScreensEvent());
		assertTrue(renderers.renderers.isEmpty() && layers.layers.isEmpty() && screens.screens.isEmpty());
	}
}
