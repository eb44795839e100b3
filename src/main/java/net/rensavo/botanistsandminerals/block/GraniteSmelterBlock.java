/*
 * A smelter variant that inherits StoneSmelterBlock's LIT state, smelter tick procedure and menu
 * opening, and differs only by creating a GraniteSmelterBlockEntity, so its data lives under its
 * own type.
 */
package net.rensavo.botanistsandminerals.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.rensavo.botanistsandminerals.block.entity.GraniteSmelterBlockEntity;

public class GraniteSmelterBlock extends StoneSmelterBlock {
	public GraniteSmelterBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new GraniteSmelterBlockEntity(pos, state);
	}
}
