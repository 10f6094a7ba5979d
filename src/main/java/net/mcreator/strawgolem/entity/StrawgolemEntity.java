/*
 * Defines the straw golem mob, which hands its behaviour to two procedures. One runs once when the
 * golem is spawned and one runs on every base tick, each given the golem's level, position and the
 * golem itself. createAttributes supplies the speed and health registered for the entity type.
 */
package net.mcreator.strawgolem.entity;

import net.mcreator.strawgolem.procedures.StrawgolemOnEntityTickUpdateProcedure;
import net.mcreator.strawgolem.procedures.StrawgolemOnInitialEntitySpawnProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class StrawgolemEntity extends PathfinderMob {
	public StrawgolemEntity(EntityType<StrawgolemEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData livingdata) {
		// The parent's setup runs first, and its result is returned unchanged after the spawn
		// procedure has run.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// GolemTest expects this step to record the barrel below as the golem's base, or to leave
		// the golem at 0 health when spawned on anything else.
		StrawgolemOnInitialEntitySpawnProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after the parent tick, with this.level(), so it runs on whichever side ticks the
		// entity.
		StrawgolemOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// Ten health is the ceiling that the apple-eating tests heal toward, for example 7 to 8.
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
