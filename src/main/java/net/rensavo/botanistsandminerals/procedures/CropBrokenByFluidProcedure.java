/*
 * If WillBeDestroyedByFluidProcedure says the crop at a position will be destroyed, it drops the
 * crop's raw yield and its seeds as two item entities centred on the block, then removes the
 * block.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;

public class CropBrokenByFluidProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (WillBeDestroyedByFluidProcedure.execute(world, x, y, z)) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (Math.floor(x) + 0.5), (Math.floor(y)),
						(Math.floor(z) + 0.5), (CropRawDropsProcedure.execute(world, x, y, z)));
				// A 10-tick pickup delay keeps the stack from being collected the instant it
				// spawns.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (Math.floor(x) + 0.5), (Math.floor(y)),
						(Math.floor(z) + 0.5), (CropSeedDropsProcedure.execute(world, x, y, z)));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			// Passing false suppresses the block's own drops, so the two stacks spawned above are
			// the only items produced. The removal also runs on non-server worlds, where no items
			// are spawned.
			world.destroyBlock(BlockPos.containing(x, y, z), false);
		}
	}
}
