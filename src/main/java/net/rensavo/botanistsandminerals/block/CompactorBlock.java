/*
 * Compactor machine built on the grindstone block: it keeps the first tick scheduled on placement
 * and the menu opening on use, but each tick runs the compactor procedure and it creates a
 * CompactorBlockEntity.
 */
package net.rensavo.botanistsandminerals.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.block.entity.CompactorBlockEntity;
import net.rensavo.botanistsandminerals.procedures.CompactorOnTickUpdateProcedure;

public class CompactorBlock extends StoneGrindstoneBlock {
	public CompactorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// super.tick is skipped, so the grindstone procedure never runs for the compactor.
		CompactorOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling one tick ahead keeps the procedure running every game tick for as long as
		// the block stays placed.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CompactorBlockEntity(pos, state);
	}
}
