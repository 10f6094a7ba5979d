// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public Iterable<Entity> getAllEntities() {
		return entities;
	}
}
