// Stand-in for the game. Its water stands still: level 0 is a source, any other level flowing water.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
	private final Fluid fluid;

	public LiquidBlock(Fluid fluid, Properties properties) {
		super(properties);
		this.fluid = fluid;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(BlockStateProperties.LEVEL);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		return (state.getValue(BlockStateProperties.LEVEL) == 0 ? fluid : Fluids.FLOWING_WATER).getSource(false);
	}
}
