// Stand-in for Minecraft 1.21.8: only what the mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.health = getMaxHealth();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	/** Fails for a type that no EntityAttributeCreationEvent gave attributes, as the host does. */
	public float getMaxHealth() {
		return (float) DefaultAttributes.getSupplier(getType()).getValue(Attributes.MAX_HEALTH);
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		setHealth(health - amount);
		return true;
	}
}
