/*
 * Runs one step of a farming mob's behaviour from values kept in the entity's persistent data: a
 * base position ("basex", "basey", "basez"), a "farm" flag and two field corners (PosAx, PosAy,
 * PosAz and PosBx, PosBz). First it checks the block at the base; if that block is air, a carved
 * pumpkin is placed at the passed coordinates and the mob's health is set to zero. Next, while
 * hurt, the mob walks to the base and eats an apple from slot 8 of the base container to gain one
 * health point. Finally, when the flag is set, it sweeps a box over the field and walks to ripe
 * crops, melons, pumpkins, tall sugar cane and oak leaves. It breaks or resets each one it reaches
 * and adds the yield to that item's slot in the base container, dropping at the base whatever does
 * not fit.
 */
package net.mcreator.strawgolem.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Has no fields, so all state carried between calls lives in the entity's persistent data and in
 * the base container, and each call recomputes everything from those.
 */
public class StrawgolemOnEntityTickUpdateProcedure {
    /**
     * Runs three stages in a fixed order, and only the null check returns early, so a call that
     * kills the mob in the first stage still runs the eating and farming stages. The world may be
     * a client or a server level: sounds branch on the side, while dropped items spawn only on a
     * ServerLevel.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // count, countz and county are the x, z and y offsets from the scan origin; they are
        // doubles but only hold whole numbers because each step adds exactly 1.
        double count = 0;
        double countz = 0;
        // lowx and lowz become the smaller corner coordinates and serve as the scan origin; they
        // stay 0 when the farm flag is off, where they are not read.
        double lowx = 0;
        double lowz = 0;
        double county = 0;
        // rng carries the rolled yield of one harvest to both its overflow drop and its slot
        // update, so both use the same number.
        double rng = 0;
        // The base is read with getDoubleOr defaults of 0, so an entity without base keys checks
        // the block at (0, 0, 0). BlockPos.containing floors each coordinate: 10.7, 64.0, -3.2
        // gives block (10, 64, -4).
        if (world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0))).getBlock() == Blocks.AIR) {
            // Flag 3 both notifies neighbours and sends the change to clients. The pumpkin goes to
            // the passed x, y, z, not to the base, and replaces whatever block was there.
            world.setBlock(BlockPos.containing(x, y, z), Blocks.CARVED_PUMPKIN.defaultBlockState(), 3);
            // Zero health hands the entity to the game's usual death handling; execution does not
            // stop here, so the stages below still run in this call.
            if (entity instanceof LivingEntity _living)
                _living.setHealth(0);
        }
        // A non-living entity reads -1 on both sides, and -1 < -1 is false, so only a LivingEntity
        // below full health gets here. A missing container or an empty slot 8 gives a stack whose
        // item is not an apple, so at least one apple must sit in slot 8.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1))
                && (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 8)
                .getItem() == Items.APPLE)) {
            // Speed grows with missing health as 1 + max - current: with max 20 and health 14 the
            // speed is 7, with health 19.5 it is 1.5. A later moveTo in the farming scan of the
            // same call replaces this target.
            if (entity instanceof Mob _entity)
                _entity.getNavigation().moveTo(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0),
                        1 + (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1));
            // Distance runs from the entity's exact position to the raw base coordinates, not to a
            // block centre; farther than 3.5 blocks, the branch only keeps steering the mob.
            if (new Vec3(entity.getX(), entity.getY(), entity.getZ())
                    .distanceTo(new Vec3(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0))) < 3.5) {
                if (world instanceof ILevelExtension _ext) {
                    // The container is found again through the block item-handler capability with
                    // a null side; with no handler exposed, no apple is taken.
                    IItemHandler _itemHandlerToModify = _ext.getCapability(Capabilities.ItemHandler.BLOCK,
                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), null);
                    if (_itemHandlerToModify != null) {
                        // Slot 8 is the apple store the mob eats from; harvested apples go to slot
                        // 7 instead.
                        int _slotIndex = 8;
                        // The stack is copied, shrunk by one and written back rather than shrunk
                        // in place, since the item handler contract forbids changing the stack
                        // that getStackInSlot returns. Shrinking a stack of 1 leaves an empty
                        // stack, which clears the slot.
                        ItemStack _setstack = _itemHandlerToModify.getStackInSlot(_slotIndex).copy();
                        _setstack.shrink(1);
                        // setStackInSlot exists only on IItemHandlerModifiable, hence the type
                        // test before the write.
                        if (_itemHandlerToModify instanceof IItemHandlerModifiable _modHandlerToModify)
                            _modHandlerToModify.setStackInSlot(_slotIndex, _setstack);
                    }
                }
                // On the server, playSound with a null player sends the sound to nearby players;
                // on a client it plays only locally. A LevelAccessor that is not a Level plays
                // nothing. Every sound below follows this same pattern.
                if (world instanceof Level _level) {
                    if (!_level.isClientSide()) {
                        // The burp sounds at the passed coordinates rather than at the base.
                        _level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.burp")), SoundSource.NEUTRAL, 1, 1);
                    } else {
                        _level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.burp")), SoundSource.NEUTRAL, 1, 1, false);
                    }
                }
                // setHealth clamps to the range 0 to max health, so the gain is at most 1 and
                // never passes the maximum: 19.5 of 20 becomes 20.
                if (entity instanceof LivingEntity _livingEntity)
                    _livingEntity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 1);
            }
        }
        // A missing "farm" key reads as false, so a mob with no farm data skips the whole scan.
        if (entity.getPersistentData().getBooleanOr("farm", false)) {
            // Picks the smaller x corner as the origin: with PosAx 12 and PosBx 8 the first test
            // holds and lowx is 8; with 8 and 12 the second test gives 8 as well. Equal corners
            // take the first branch, which gives the same value.
            if (entity.getPersistentData().getDoubleOr("PosAx", 0) - entity.getPersistentData().getDoubleOr("PosBx", 0) >= 0) {
                lowx = entity.getPersistentData().getDoubleOr("PosBx", 0);
            } else if (entity.getPersistentData().getDoubleOr("PosBx", 0) - entity.getPersistentData().getDoubleOr("PosAx", 0) >= 0) {
                lowx = entity.getPersistentData().getDoubleOr("PosAx", 0);
            }
            // The same choice for z gives the lower-z edge of the field.
            if (entity.getPersistentData().getDoubleOr("PosAz", 0) - entity.getPersistentData().getDoubleOr("PosBz", 0) >= 0) {
                lowz = entity.getPersistentData().getDoubleOr("PosBz", 0);
            } else if (entity.getPersistentData().getDoubleOr("PosBz", 0) - entity.getPersistentData().getDoubleOr("PosAz", 0) >= 0) {
                lowz = entity.getPersistentData().getDoubleOr("PosAz", 0);
            }
            // Scan order is z rows outermost, then x columns, then 20 height layers, so among the
            // matches found in one call, the last one in this order is where the mob ends up
            // heading.
            countz = 0;
            // The row count is the distance between two points that differ only in z, that is
            // |PosAz - PosBz|, plus one, cast to int after the addition. Corners at z 3 and 7 give
            // 5 rows covering z 3 to 7; corners at 3.5 and 7 give 4.5, which casts to 4.
            for (int index0 = 0; index0 < (int) (new Vec3(entity.getPersistentData().getDoubleOr("PosAx", 0), entity.getPersistentData().getDoubleOr("PosAy", 0), entity.getPersistentData().getDoubleOr("PosAz", 0))
                    .distanceTo(new Vec3(entity.getPersistentData().getDoubleOr("PosAx", 0), entity.getPersistentData().getDoubleOr("PosAy", 0), entity.getPersistentData().getDoubleOr("PosBz", 0))) + 1); index0++) {
                // count resets for each row, so every row starts again at lowx.
                count = 0;
                // The column count works the same way: the two points differ only in x, so it is
                // |PosAx - PosBx| + 1, and corners at 8 and 12 give 5 columns.
                for (int index1 = 0; index1 < (int) (new Vec3(entity.getPersistentData().getDoubleOr("PosAx", 0), entity.getPersistentData().getDoubleOr("PosAy", 0), entity.getPersistentData().getDoubleOr("PosBz", 0))
                        .distanceTo(new Vec3(entity.getPersistentData().getDoubleOr("PosBx", 0), entity.getPersistentData().getDoubleOr("PosAy", 0), entity.getPersistentData().getDoubleOr("PosBz", 0))) + 1); index1++) {
                    // county resets for each column; the corners' y values do not set the height
                    // scanned, since PosAy cancels out of both distances.
                    county = 0;
                    // Twenty layers relative to the mob's current height: y runs from getY() - 9
                    // to getY() + 10, so a mob at 64 scans 55 to 74, and the scanned band moves
                    // with the mob.
                    for (int index2 = 0; index2 < 20; index2++) {
                        // A crop counts as ripe only when its block has an integer "age" property
                        // equal to 7; a block without one reads -1 and never matches. Because the
                        // kinds are chained with else-if, each scanned block is tested as at most
                        // one kind.
                        if (world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock() == Blocks.POTATOES && (world
                                .getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _getip0
                                        ? (int) world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getValue(_getip0) : -1) == 7) {
                            // The mob is steered toward each ripe crop it finds at speed 1, even
                            // one already within reach.
                            if (entity instanceof Mob _entity)
                                _entity.getNavigation().moveTo(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, 1);
                            // Harvest needs the mob within 3.5 blocks of the crop position; a crop
                            // farther away stays ripe and only becomes the navigation target.
                            // Several crops within reach can all be harvested in the same call.
                            if (new Vec3(entity.getX(), entity.getY(), entity.getZ())
                                    .distanceTo(new Vec3(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)) < 3.5) {
                                // Mth.nextInt is inclusive at both ends, so a harvest yields 3, 4,
                                // 5 or 6 potatoes. A new RandomSource is created for each roll
                                // rather than taken from the world.
                                rng = Mth.nextInt(RandomSource.create(), 3, 6);
                                // Slot 0 holds potatoes. Anything past 64 is dropped at the base
                                // as single-item entities. For example, 62 stored plus a roll of 5
                                // drops 3 potatoes. A slot holding another item counts as full, so
                                // the whole yield drops.
                                if (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 0), Items.POTATO)
                                        + rng > 64) {
                                    // The bound reads the slot afresh and casts stored + roll - 64
                                    // to int; each drop is a separate one-item entity, so an
                                    // overflow of 4 spawns four entities.
                                    for (int index3 = 0; index3 < (int) (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 0), Items.POTATO)
                                            + rng - 64); index3++) {
                                        // Drops spawn only on a ServerLevel, at the raw base
                                        // coordinates; on a client the overflow is not spawned.
                                        if (world instanceof ServerLevel _level) {
                                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0),
                                                    new ItemStack(Items.POTATO));
                                            // A pickup delay of 10 ticks keeps the dropped item
                                            // from being collected the moment it appears.
                                            entityToSpawn.setPickUpDelay(10);
                                            _level.addFreshEntity(entityToSpawn);
                                        }
                                    }
                                }
                                // Unless it is full or holds another item, the slot is rewritten
                                // as potatoes with count stored + yield, which is not capped here:
                                // the container caps it at 64 after the overflow was dropped.
                                if (world instanceof ILevelExtension _ext) {
                                    // The handler is fetched once more for the write, separately
                                    // from the reads above.
                                    IItemHandler _itemHandlerToModify = _ext.getCapability(Capabilities.ItemHandler.BLOCK,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), null);
                                    // The test uses the handler's own stack through storedCount,
                                    // so 10 carrots in slot 0 read as 64 and block the write, and
                                    // those carrots are kept.
                                    if (_itemHandlerToModify != null && storedCount(_itemHandlerToModify.getStackInSlot(0), Items.POTATO) < 64) {
                                        ItemStack _setstack = new ItemStack(Items.POTATO);
                                        // The new count is the slot's current count plus the roll:
                                        // an empty slot with a roll of 4 ends with 4 potatoes, and
                                        // 20 stored plus 6 becomes 26. No drop has changed the
                                        // slot, so this reads the same count the overflow test
                                        // used.
                                        _setstack.setCount((int) (itemFromBlockInventory(world,
                                                BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 0).getCount()
                                                + rng));
                                        if (_itemHandlerToModify instanceof IItemHandlerModifiable _modHandlerToModify)
                                            _modHandlerToModify.setStackInSlot(0, _setstack);
                                    }
                                }
                                // Level event 2001 is fired at the crop with the id of the default
                                // potato state; this event does not remove the crop block itself.
                                world.levelEvent(2001, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Block.getId(Blocks.POTATOES.defaultBlockState()));
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        _level.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz),
                                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.playLocalSound(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")),
                                                SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                                {
                                    // The plant sound follows the break sound at the same crop
                                    // position.
                                    if (world instanceof Level _plrLevel1) {
                                        if (!_plrLevel1.isClientSide()) {
                                            _plrLevel1.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz),
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.crop.plant")), SoundSource.BLOCKS, 1, 1);
                                        } else {
                                            _plrLevel1.playLocalSound(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz,
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.crop.plant")), SoundSource.BLOCKS, 1, 1, false);
                                        }
                                    }
                                }
                                {
                                    // Replanting sets "age" to 0 in place and keeps the block; the
                                    // state is read fresh so that any other properties it holds
                                    // carry over.
                                    int _value = 0;
                                    BlockPos _pos = BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz);
                                    BlockState _bs = world.getBlockState(_pos);
                                    // The property must exist and allow 0; if either test fails,
                                    // the crop is left ripe and matches again on the next scan.
                                    if (_bs.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
                                        world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
                                }
                            }
                        } else if (world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock() == Blocks.CARROTS && (world
                                .getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _getip26
                                        ? (int) world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getValue(_getip26) : -1) == 7) {
                            // Carrots take the same path as potatoes, with their own slot 1 and
                            // the same roll of 3 to 6; ripeness is again age 7.
                            if (entity instanceof Mob _entity)
                                _entity.getNavigation().moveTo(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, 1);
                            if (new Vec3(entity.getX(), entity.getY(), entity.getZ())
                                    .distanceTo(new Vec3(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)) < 3.5) {
                                // Inclusive roll, so 3 to 6 carrots per harvest.
                                rng = Mth.nextInt(RandomSource.create(), 3, 6);
                                // Overflow example: 60 carrots stored plus a roll of 6 is 66, so 2
                                // carrots drop at the base and the rest are stored.
                                if (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 1), Items.CARROT)
                                        + rng > 64) {
                                    for (int index4 = 0; index4 < (int) (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 1), Items.CARROT)
                                            + rng - 64); index4++) {
                                        if (world instanceof ServerLevel _level) {
                                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0),
                                                    new ItemStack(Items.CARROT));
                                            entityToSpawn.setPickUpDelay(10);
                                            _level.addFreshEntity(entityToSpawn);
                                        }
                                    }
                                }
                                if (world instanceof ILevelExtension _ext) {
                                    IItemHandler _itemHandlerToModify = _ext.getCapability(Capabilities.ItemHandler.BLOCK,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), null);
                                    // Slot 1 must be empty or hold fewer than 64 carrots for the
                                    // write to happen; a slot of another item keeps its stack.
                                    if (_itemHandlerToModify != null && storedCount(_itemHandlerToModify.getStackInSlot(1), Items.CARROT) < 64) {
                                        ItemStack _setstack = new ItemStack(Items.CARROT);
                                        // Stored plus roll: 12 carrots and a roll of 3 become 15.
                                        _setstack.setCount((int) (itemFromBlockInventory(world,
                                                BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 1).getCount()
                                                + rng));
                                        if (_itemHandlerToModify instanceof IItemHandlerModifiable _modHandlerToModify)
                                            _modHandlerToModify.setStackInSlot(1, _setstack);
                                    }
                                }
                                // The break effect uses the id of the carrot block's default
                                // state.
                                world.levelEvent(2001, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Block.getId(Blocks.CARROTS.defaultBlockState()));
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        _level.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz),
                                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.playLocalSound(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")),
                                                SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                                {
                                    if (world instanceof Level _plrLevel2) {
                                        if (!_plrLevel2.isClientSide()) {
                                            _plrLevel2.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz),
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.crop.plant")), SoundSource.BLOCKS, 1, 1);
                                        } else {
                                            _plrLevel2.playLocalSound(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz,
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.crop.plant")), SoundSource.BLOCKS, 1, 1, false);
                                        }
                                    }
                                }
                                {
                                    // Setting age 0 replants the carrot where it stood.
                                    int _value = 0;
                                    BlockPos _pos = BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz);
                                    BlockState _bs = world.getBlockState(_pos);
                                    if (_bs.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
                                        world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
                                }
                            }
                        } else if (world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock() == Blocks.WHEAT
                                && (world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _getip52
                                        ? (int) world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getValue(_getip52) : -1) == 7) {
                            // Wheat goes to slot 2 with a smaller roll of 2 to 4; ripeness is age
                            // 7.
                            if (entity instanceof Mob _entity)
                                _entity.getNavigation().moveTo(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, 1);
                            if (new Vec3(entity.getX(), entity.getY(), entity.getZ())
                                    .distanceTo(new Vec3(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)) < 3.5) {
                                // Inclusive roll, so 2, 3 or 4 wheat per harvest.
                                rng = Mth.nextInt(RandomSource.create(), 2, 4);
                                // Overflow example: 63 wheat stored plus a roll of 2 is 65, so 1
                                // wheat drops at the base.
                                if (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 2), Items.WHEAT)
                                        + rng > 64) {
                                    for (int index5 = 0; index5 < (int) (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 2), Items.WHEAT)
                                            + rng - 64); index5++) {
                                        if (world instanceof ServerLevel _level) {
                                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0),
                                                    new ItemStack(Items.WHEAT));
                                            entityToSpawn.setPickUpDelay(10);
                                            _level.addFreshEntity(entityToSpawn);
                                        }
                                    }
                                }
                                if (world instanceof ILevelExtension _ext) {
                                    IItemHandler _itemHandlerToModify = _ext.getCapability(Capabilities.ItemHandler.BLOCK,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), null);
                                    // Slot 2 is written only while it is empty or holds fewer than
                                    // 64 wheat.
                                    if (_itemHandlerToModify != null && storedCount(_itemHandlerToModify.getStackInSlot(2), Items.WHEAT) < 64) {
                                        ItemStack _setstack = new ItemStack(Items.WHEAT);
                                        // Stored plus roll: an empty slot and a roll of 3 give 3
                                        // wheat.
                                        _setstack.setCount((int) (itemFromBlockInventory(world,
                                                BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 2).getCount()
                                                + rng));
                                        if (_itemHandlerToModify instanceof IItemHandlerModifiable _modHandlerToModify)
                                            _modHandlerToModify.setStackInSlot(2, _setstack);
                                    }
                                }
                                // The break effect uses the id of the wheat block's default state.
                                world.levelEvent(2001, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Block.getId(Blocks.WHEAT.defaultBlockState()));
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        _level.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz),
                                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.playLocalSound(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")),
                                                SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                                {
                                    if (world instanceof Level _plrLevel3) {
                                        if (!_plrLevel3.isClientSide()) {
                                            _plrLevel3.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz),
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.crop.plant")), SoundSource.BLOCKS, 1, 1);
                                        } else {
                                            _plrLevel3.playLocalSound(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz,
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.crop.plant")), SoundSource.BLOCKS, 1, 1, false);
                                        }
                                    }
                                }
                                {
                                    // Setting age 0 replants the wheat in place.
                                    int _value = 0;
                                    BlockPos _pos = BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz);
                                    BlockState _bs = world.getBlockState(_pos);
                                    if (_bs.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
                                        world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
                                }
                            }
                        } else if (world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock() == Blocks.BEETROOTS && (world
                                .getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _getip78
                                        ? (int) world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getValue(_getip78) : -1) == 3) {
                            // For beetroots the ripe test checks age 3, not 7; the yield goes to
                            // slot 3 with a roll of 2 to 4.
                            if (entity instanceof Mob _entity)
                                _entity.getNavigation().moveTo(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, 1);
                            if (new Vec3(entity.getX(), entity.getY(), entity.getZ())
                                    .distanceTo(new Vec3(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)) < 3.5) {
                                // Inclusive roll, so 2, 3 or 4 beetroots per harvest.
                                rng = Mth.nextInt(RandomSource.create(), 2, 4);
                                // Overflow example: 64 beetroots stored plus a roll of 4 drops all
                                // 4 at the base.
                                if (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 3), Items.BEETROOT)
                                        + rng > 64) {
                                    for (int index6 = 0; index6 < (int) (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 3), Items.BEETROOT)
                                            + rng - 64); index6++) {
                                        if (world instanceof ServerLevel _level) {
                                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0),
                                                    new ItemStack(Items.BEETROOT));
                                            entityToSpawn.setPickUpDelay(10);
                                            _level.addFreshEntity(entityToSpawn);
                                        }
                                    }
                                }
                                if (world instanceof ILevelExtension _ext) {
                                    IItemHandler _itemHandlerToModify = _ext.getCapability(Capabilities.ItemHandler.BLOCK,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), null);
                                    // Slot 3 is written only while it is empty or holds fewer than
                                    // 64 beetroots.
                                    if (_itemHandlerToModify != null && storedCount(_itemHandlerToModify.getStackInSlot(3), Items.BEETROOT) < 64) {
                                        ItemStack _setstack = new ItemStack(Items.BEETROOT);
                                        // Stored plus roll: 30 beetroots and a roll of 2 become
                                        // 32.
                                        _setstack.setCount((int) (itemFromBlockInventory(world,
                                                BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 3).getCount()
                                                + rng));
                                        if (_itemHandlerToModify instanceof IItemHandlerModifiable _modHandlerToModify)
                                            _modHandlerToModify.setStackInSlot(3, _setstack);
                                    }
                                }
                                world.levelEvent(2001, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Block.getId(Blocks.BEETROOTS.defaultBlockState()));
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        _level.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz),
                                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.playLocalSound(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")),
                                                SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                                {
                                    if (world instanceof Level _plrLevel4) {
                                        if (!_plrLevel4.isClientSide()) {
                                            _plrLevel4.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz),
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.crop.plant")), SoundSource.BLOCKS, 1, 1);
                                        } else {
                                            _plrLevel4.playLocalSound(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz,
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.crop.plant")), SoundSource.BLOCKS, 1, 1, false);
                                        }
                                    }
                                }
                                {
                                    // Setting age 0 replants the beetroot in place.
                                    int _value = 0;
                                    BlockPos _pos = BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz);
                                    BlockState _bs = world.getBlockState(_pos);
                                    if (_bs.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
                                        world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
                                }
                            }
                        } else if (world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock() == Blocks.SUGAR_CANE
                                && world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz)).getBlock() == Blocks.SUGAR_CANE
                                && world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 3, lowz + countz)).getBlock() == Blocks.SUGAR_CANE) {
                            // Sugar cane matches only three stacked cane blocks that start at the
                            // scanned layer; the two above are read even when the scanned layer is
                            // the top one of the band.
                            if (entity instanceof Mob _entity)
                                _entity.getNavigation().moveTo(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, 1);
                            if (new Vec3(entity.getX(), entity.getY(), entity.getZ())
                                    .distanceTo(new Vec3(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)) < 3.5) {
                                // A fixed yield of 2 with no roll; 63 stored plus 2 is 65, so 1
                                // cane drops at the base.
                                if (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 4), Blocks.SUGAR_CANE)
                                        + 2 > 64) {
                                    // The bound is already an int here, so no cast is needed,
                                    // unlike the rolled yields.
                                    for (int index7 = 0; index7 < storedCount(itemFromBlockInventory(world,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 4), Blocks.SUGAR_CANE) + 2 - 64; index7++) {
                                        if (world instanceof ServerLevel _level) {
                                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0),
                                                    new ItemStack(Blocks.SUGAR_CANE));
                                            entityToSpawn.setPickUpDelay(10);
                                            _level.addFreshEntity(entityToSpawn);
                                        }
                                    }
                                }
                                if (world instanceof ILevelExtension _ext) {
                                    IItemHandler _itemHandlerToModify = _ext.getCapability(Capabilities.ItemHandler.BLOCK,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), null);
                                    // Slot 4 is written only while it is empty or holds fewer than
                                    // 64 sugar cane.
                                    if (_itemHandlerToModify != null && storedCount(_itemHandlerToModify.getStackInSlot(4), Blocks.SUGAR_CANE) < 64) {
                                        ItemStack _setstack = new ItemStack(Blocks.SUGAR_CANE);
                                        // Stored plus 2: an empty slot becomes 2.
                                        _setstack.setCount(itemFromBlockInventory(world,
                                                BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 4).getCount() + 2);
                                        if (_itemHandlerToModify instanceof IItemHandlerModifiable _modHandlerToModify)
                                            _modHandlerToModify.setStackInSlot(4, _setstack);
                                    }
                                }
                                // The break effect is fired at the bottom cane, which stays in
                                // place.
                                world.levelEvent(2001, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Block.getId(Blocks.SUGAR_CANE.defaultBlockState()));
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        // The two break sounds play at the two blocks that are
                                        // removed, not at the bottom one.
                                        _level.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz),
                                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.playLocalSound(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")),
                                                SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                                {
                                    if (world instanceof Level _plrLevel5) {
                                        if (!_plrLevel5.isClientSide()) {
                                            _plrLevel5.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 3, lowz + countz),
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")), SoundSource.BLOCKS, 1, 1);
                                        } else {
                                            _plrLevel5.playLocalSound(lowx + count, (entity.getY() - 10) + county + 3, lowz + countz,
                                                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.crop.break")), SoundSource.BLOCKS, 1, 1, false);
                                        }
                                    }
                                }
                                // Only the second and third cane blocks are set to air; the bottom
                                // block stays, and any cane above the third is not touched here.
                                world.setBlock(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz), Blocks.AIR.defaultBlockState(), 3);
                                world.setBlock(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 3, lowz + countz), Blocks.AIR.defaultBlockState(), 3);
                            }
                        } else if (world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock() == Blocks.MELON) {
                            // A melon block matches in any state, with no age test, and its yield
                            // goes to slot 5.
                            if (entity instanceof Mob _entity)
                                _entity.getNavigation().moveTo(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, 1);
                            if (new Vec3(entity.getX(), entity.getY(), entity.getZ())
                                    .distanceTo(new Vec3(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)) < 3.5) {
                                // Inclusive roll, so 4 to 8 slices per melon.
                                rng = Mth.nextInt(RandomSource.create(), 4, 8);
                                // Overflow example: 60 slices stored plus a roll of 8 is 68, so 4
                                // slices drop at the base.
                                if (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 5), Items.MELON_SLICE)
                                        + rng > 64) {
                                    for (int index8 = 0; index8 < (int) (storedCount(itemFromBlockInventory(world,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 5), Items.MELON_SLICE) + rng - 64); index8++) {
                                        if (world instanceof ServerLevel _level) {
                                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0),
                                                    new ItemStack(Items.MELON_SLICE));
                                            entityToSpawn.setPickUpDelay(10);
                                            _level.addFreshEntity(entityToSpawn);
                                        }
                                    }
                                }
                                if (world instanceof ILevelExtension _ext) {
                                    IItemHandler _itemHandlerToModify = _ext.getCapability(Capabilities.ItemHandler.BLOCK,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), null);
                                    // Slot 5 is written only while it is empty or holds fewer than
                                    // 64 melon slices.
                                    if (_itemHandlerToModify != null && storedCount(_itemHandlerToModify.getStackInSlot(5), Items.MELON_SLICE) < 64) {
                                        ItemStack _setstack = new ItemStack(Items.MELON_SLICE);
                                        // Stored plus roll: 10 slices and a roll of 5 become 15.
                                        _setstack.setCount((int) (itemFromBlockInventory(world,
                                                BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 5).getCount()
                                                + rng));
                                        if (_itemHandlerToModify instanceof IItemHandlerModifiable _modHandlerToModify)
                                            _modHandlerToModify.setStackInSlot(5, _setstack);
                                    }
                                }
                                // The wood break sound plays one block above the melon, not at it.
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        _level.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz),
                                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.wood.break")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.playLocalSound(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.wood.break")),
                                                SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                                world.levelEvent(2001, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Block.getId(Blocks.MELON.defaultBlockState()));
                                // The melon block is removed outright rather than reset, so
                                // nothing is left to match at this spot.
                                world.setBlock(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Blocks.AIR.defaultBlockState(), 3);
                            }
                        } else if (world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock() == Blocks.PUMPKIN) {
                            // Plain pumpkin blocks go whole into slot 6, one per block; a carved
                            // pumpkin is a different block and does not match.
                            if (entity instanceof Mob _entity)
                                _entity.getNavigation().moveTo(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, 1);
                            if (new Vec3(entity.getX(), entity.getY(), entity.getZ())
                                    .distanceTo(new Vec3(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)) < 3.5) {
                                // Fixed yield of 1: with 64 pumpkins stored, 64 + 1 is 65, so the
                                // harvested pumpkin drops at the base.
                                if (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 6), Blocks.PUMPKIN)
                                        + 1 > 64) {
                                    for (int index9 = 0; index9 < storedCount(itemFromBlockInventory(world,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 6), Blocks.PUMPKIN) + 1 - 64; index9++) {
                                        if (world instanceof ServerLevel _level) {
                                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0),
                                                    new ItemStack(Blocks.PUMPKIN));
                                            entityToSpawn.setPickUpDelay(10);
                                            _level.addFreshEntity(entityToSpawn);
                                        }
                                    }
                                }
                                if (world instanceof ILevelExtension _ext) {
                                    IItemHandler _itemHandlerToModify = _ext.getCapability(Capabilities.ItemHandler.BLOCK,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), null);
                                    // Slot 6 is written only while it is empty or holds fewer than
                                    // 64 pumpkins.
                                    if (_itemHandlerToModify != null && storedCount(_itemHandlerToModify.getStackInSlot(6), Blocks.PUMPKIN) < 64) {
                                        ItemStack _setstack = new ItemStack(Blocks.PUMPKIN);
                                        // Stored plus 1: 5 pumpkins become 6.
                                        _setstack.setCount(itemFromBlockInventory(world,
                                                BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 6).getCount() + 1);
                                        if (_itemHandlerToModify instanceof IItemHandlerModifiable _modHandlerToModify)
                                            _modHandlerToModify.setStackInSlot(6, _setstack);
                                    }
                                }
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        // The wood break sound plays one block above the pumpkin.
                                        _level.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz),
                                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.wood.break")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.playLocalSound(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.wood.break")),
                                                SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                                world.levelEvent(2001, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Block.getId(Blocks.PUMPKIN.defaultBlockState()));
                                // The pumpkin block is removed outright rather than reset.
                                world.setBlock(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Blocks.AIR.defaultBlockState(), 3);
                            }
                        } else if (world.getBlockState(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz)).getBlock() == Blocks.OAK_LEAVES) {
                            // Oak leaves match in any state, and only oak leaves; the mob is sent
                            // to the leaf block itself.
                            if (entity instanceof Mob _entity)
                                _entity.getNavigation().moveTo(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz, 1);
                            // Reach is measured to a point three blocks below the leaves rather
                            // than to the leaves, so leaves at y 70 are checked against y 67.
                            if (new Vec3(entity.getX(), entity.getY(), entity.getZ())
                                    .distanceTo(new Vec3(lowx + count, (entity.getY() - 10) + county - 2, lowz + countz)) < 3.5) {
                                // A roll of 1 to 10 is divided by 10 and rounded: rolls 1 to 4
                                // give 0.1 to 0.4 and round to 0, while rolls 5 to 10 give 0.5 to
                                // 1.0 and round to 1, so an apple comes 6 times in 10. The leaves
                                // are removed either way.
                                rng = Math.round(Mth.nextInt(RandomSource.create(), 1, 10) / 10d);
                                // With 64 apples stored, a roll of 1 drops one apple and a roll of
                                // 0 drops nothing.
                                if (storedCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 7), Items.APPLE)
                                        + rng > 64) {
                                    for (int index10 = 0; index10 < (int) (storedCount(itemFromBlockInventory(world,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 7), Items.APPLE)
                                            + rng - 64); index10++) {
                                        if (world instanceof ServerLevel _level) {
                                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0),
                                                    new ItemStack(Items.APPLE));
                                            entityToSpawn.setPickUpDelay(10);
                                            _level.addFreshEntity(entityToSpawn);
                                        }
                                    }
                                }
                                // When the roll is 0, slot 7 is still rewritten as apples with the
                                // same count, unless it holds another item. Slot 7 is separate
                                // from slot 8, the slot apples are eaten from.
                                if (world instanceof ILevelExtension _ext) {
                                    IItemHandler _itemHandlerToModify = _ext.getCapability(Capabilities.ItemHandler.BLOCK,
                                            BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), null);
                                    // Slot 7 is written only while it is empty or holds fewer than
                                    // 64 apples.
                                    if (_itemHandlerToModify != null && storedCount(_itemHandlerToModify.getStackInSlot(7), Items.APPLE) < 64) {
                                        ItemStack _setstack = new ItemStack(Items.APPLE);
                                        // Stored plus roll: 20 apples and a roll of 1 become 21.
                                        _setstack.setCount((int) (itemFromBlockInventory(world,
                                                BlockPos.containing(entity.getPersistentData().getDoubleOr("basex", 0), entity.getPersistentData().getDoubleOr("basey", 0), entity.getPersistentData().getDoubleOr("basez", 0)), 7).getCount()
                                                + rng));
                                        if (_itemHandlerToModify instanceof IItemHandlerModifiable _modHandlerToModify)
                                            _modHandlerToModify.setStackInSlot(7, _setstack);
                                    }
                                }
                                if (world instanceof Level _level) {
                                    if (!_level.isClientSide()) {
                                        // The grass break sound plays one block above the leaves.
                                        _level.playSound(null, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz),
                                                BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.grass.break")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.playLocalSound(lowx + count, (entity.getY() - 10) + county + 2, lowz + countz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.grass.break")),
                                                SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                                world.levelEvent(2001, BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Block.getId(Blocks.OAK_LEAVES.defaultBlockState()));
                                // The leaves are removed outright, whether or not an apple was
                                // rolled.
                                world.setBlock(BlockPos.containing(lowx + count, (entity.getY() - 10) + county + 1, lowz + countz), Blocks.AIR.defaultBlockState(), 3);
                            }
                        }
                        // Moves one layer up within the 20-layer band.
                        county = county + 1;
                    }
                    // Moves one column along x from lowx.
                    count = count + 1;
                }
                // Moves one row along z from lowz.
                countz = countz + 1;
            }
        }
    }

    /**
     * Returns the stack in the given slot of the block's item handler, or ItemStack.EMPTY when the
     * level exposes no capabilities or the position has no handler. The returned stack is whatever
     * the handler gives, so callers only read it and make every change through setStackInSlot.
     */
    private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int index) {
        if (world instanceof ILevelExtension _ext) {
            // The null side asks for the handler without picking a face of the block.
            IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
            if (_itemHandler != null)
                return _itemHandler.getStackInSlot(index);
        }
        // An empty stack has count 0, so a missing container reads like an empty slot; the write
        // steps then find no handler, and a harvest with no container stores nothing and drops
        // nothing.
        return ItemStack.EMPTY;
    }

    /**
     * The count a harvest of the given item adds to: the stack's count when it is empty or holds
     * that item, else 64, so a slot holding another item counts as full and keeps its stack.
     */
    private static int storedCount(ItemStack stack, ItemLike item) {
        // Examples: an empty stack gives 0, a stack of 30 potatoes asked about potatoes gives 30,
        // and a stack of 10 carrots asked about potatoes gives 64.
        return stack.isEmpty() || stack.getItem() == item.asItem() ? stack.getCount() : 64;
    }
}
