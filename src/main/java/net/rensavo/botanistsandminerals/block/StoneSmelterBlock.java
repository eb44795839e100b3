/*
 * Smelter machine block on top of the grindstone block. It keeps the first tick scheduled on
 * placement and the menu opening on use, adds a boolean LIT block state, and each tick runs the
 * smelter procedure in place of the grindstone one.
 */
package net.rensavo.botanistsandminerals.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.rensavo.botanistsandminerals.block.entity.StoneSmelterBlockEntity;
import net.rensavo.botanistsandminerals.procedures.SmelterOnTickUpdateProcedure;

/**
 * A smelter is lit while it works. The other smelters are this block with their own block entity.
 */
public class StoneSmelterBlock extends StoneGrindstoneBlock {
	public static final BooleanProperty LIT = BlockStateProperties.LIT;

	public StoneSmelterBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Placed smelters start unlit; setValue works only because createBlockStateDefinition
		// below adds LIT to the state definition.
		this.registerDefaultState(this.stateDefinition.any().setValue(LIT, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Adds LIT on top of the parent's properties; the subclasses inherit this, so every
		// smelter variant has the lit state.
		super.createBlockStateDefinition(builder.add(LIT));
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// super.tick is skipped, so only the smelter procedure runs, never the grindstone one.
		SmelterOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling one tick ahead keeps the procedure running every game tick while the block
		// is placed.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new StoneSmelterBlockEntity(pos, state);
	}
}
