// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
