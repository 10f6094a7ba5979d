// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.client.model.geom.builders;

/** Keeps no cubes: nothing is drawn. */
public class CubeListBuilder {
	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder texOffs(int u, int v) {
		return this;
	}

	public CubeListBuilder addBox(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ) {
		return this;
	}
}
