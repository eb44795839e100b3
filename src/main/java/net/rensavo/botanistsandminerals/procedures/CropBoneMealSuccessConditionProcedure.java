/*
 * Rolls a server-side integer from 1 to 100 inclusive and succeeds at 26 or more, which is 75
 * chances in 100; on the client it returns false.
 */
package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class CropBoneMealSuccessConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		double chance = 0;
		if (!world.isClientSide()) {
			chance = Mth.nextInt(RandomSource.create(), 1, 100);
			return chance >= 26;
		}
		return false;
	}
}
