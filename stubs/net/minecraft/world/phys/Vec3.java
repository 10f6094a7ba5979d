// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
	public double distanceTo(Vec3 other) {
		return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}
}
