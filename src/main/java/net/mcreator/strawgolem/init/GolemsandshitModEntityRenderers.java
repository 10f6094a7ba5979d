/*
 * On the client only, ties the straw golem entity type to StrawgolemRenderer.
 */
package net.mcreator.strawgolem.init;

import net.mcreator.strawgolem.client.renderer.StrawgolemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GolemsandshitModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each renderer is built from the context that the event supplies.
		event.registerEntityRenderer(GolemsandshitModEntities.STRAWGOLEM.get(), StrawgolemRenderer::new);
	}
}
