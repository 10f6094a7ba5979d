/*
 * Draws the straw golem mob using the baked ModelStrawgolemJava layer, with a shadow radius of
 * 0.5, and uses one fixed texture for every golem.
 */
package net.mcreator.strawgolem.client.renderer;

import net.mcreator.strawgolem.client.model.ModelStrawgolemJava;
import net.mcreator.strawgolem.entity.StrawgolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class StrawgolemRenderer extends MobRenderer<StrawgolemEntity, LivingEntityRenderState, ModelStrawgolemJava> {
	/**
	 * Holds the last golem passed to extractRenderState. It stays null until the first extraction.
	 */
	private StrawgolemEntity entity = null;

	public StrawgolemRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelStrawgolemJava(context.bakeLayer(ModelStrawgolemJava.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(StrawgolemEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// The plain LivingEntityRenderState carries no golem-specific data, so the entity itself
		// is kept here.
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The path is parsed again on each call and never depends on the render state.
		return ResourceLocation.parse("golemsandshit:textures/entities/texture.png");
	}
}
