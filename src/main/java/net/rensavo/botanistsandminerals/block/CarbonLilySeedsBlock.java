/*
 * Crop block whose behaviour is split between vanilla hooks and static procedures that receive the
 * world and the coordinates as separate numbers. The growth stage lives in the AGE block state,
 * and each placed crop also carries a block entity. Random ticks run the tick procedure after the
 * vanilla handling, every neighbour update runs the fluid-break procedure, and bone meal raises
 * AGE by exactly one while it is below 7. Drops skip loot tables and are built directly from the
 * state.
 */
package net.rensavo.botanistsandminerals.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.level.storage.loot.LootParams;
import net.rensavo.botanistsandminerals.block.entity.CarbonLilySeedsBlockEntity;
import net.rensavo.botanistsandminerals.procedures.CropBoneMealSuccessConditionProcedure;
import net.rensavo.botanistsandminerals.procedures.CropBrokenByFluidProcedure;
import net.rensavo.botanistsandminerals.procedures.CropOnTickUpdateProcedure;
import net.rensavo.botanistsandminerals.procedures.CropRawDropsStateProcedure;

/**
 * A crop grown from its seeds on farmland, from age 0 to 7. The other nine crops are this block
 * with their own block entity.
 */
public class CarbonLilySeedsBlock extends Block implements EntityBlock, BonemealableBlock {
	/**
	 * Reuses vanilla's 0 to 7 age property, so 7 is the last stage, the one isValidBonemealTarget
	 * refuses.
	 */
	public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

	public CarbonLilySeedsBlock(BlockBehaviour.Properties properties) {
		// Walked through and broken at once; random ticks drive the growth.
		super(properties.noCollision().instabreak().randomTicks());
		// New crops start at age 0; setValue works only because createBlockStateDefinition adds
		// AGE to the state definition.
		this.registerDefaultState(this.stateDefinition.any().setValue(AGE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder.add(AGE));
	}

	@Override
	public boolean canSurvive(BlockState blockstate, LevelReader world, BlockPos pos) {
		// Only farmland directly beneath lets the crop survive; placement checks use this, so the
		// seeds can't be set on dirt or grass.
		return world.getBlockState(pos.below()).is(Blocks.FARMLAND);
	}

	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.randomTick(blockstate, world, pos, random);
		// The procedure gets the state from before this tick along with the position, the same
		// argument form every procedure here takes.
		CropOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Runs on every neighbour update, not only on fluid changes, so the procedure itself must
		// decide whether the crop breaks.
		CropBrokenByFluidProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	/**
	 * The seeds always, and the raw crop, which CropRawDropsStateProcedure gives only at age 7.
	 */
	@Override
	public List<ItemStack> getDrops(BlockState blockstate, LootParams.Builder builder) {
		// The loot builder is ignored, so no loot table applies. List.of throws on null, so the
		// procedure must return a stack, possibly empty, and never null.
		return List.of(new ItemStack(this), CropRawDropsStateProcedure.execute(blockstate));
	}

	@Override
	public boolean isValidBonemealTarget(LevelReader world, BlockPos pos, BlockState blockstate) {
		// A crop at age 7 refuses bone meal, which also keeps performBonemeal from setting AGE to
		// 8, outside the property's range.
		return blockstate.getValue(AGE) < 7;
	}

	@Override
	public boolean isBonemealSuccess(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Success depends only on the world; the random source, position and state are not used.
		return CropBoneMealSuccessConditionProcedure.execute(world);
	}

	@Override
	public void performBonemeal(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Flag 3 both notifies neighbours and sends the change to clients. Example: age 6 becomes
		// 7; an age-7 crop never gets here, because isValidBonemealTarget refused it.
		world.setBlock(pos, blockstate.setValue(AGE, blockstate.getValue(AGE) + 1), 3);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each subclass overrides only this, so every crop gets its own block entity type while
		// sharing all rules above.
		return new CarbonLilySeedsBlockEntity(pos, state);
	}
}
