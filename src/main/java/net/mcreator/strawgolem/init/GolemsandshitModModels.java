/*
 * On the client, registers the straw golem model layer so that StrawgolemRenderer can bake it.
 */
package net.mcreator.strawgolem.init;

import net.mcreator.strawgolem.client.model.ModelStrawgolemJava;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GolemsandshitModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// This layer must be registered under LAYER_LOCATION for context.bakeLayer in the
		// renderer's constructor to find it.
		event.registerLayerDefinition(ModelStrawgolemJava.LAYER_LOCATION, ModelStrawgolemJava::createBodyLayer);
	}
}
