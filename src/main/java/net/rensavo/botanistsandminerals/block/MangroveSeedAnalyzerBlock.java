/*
 * Defines a horizontally facing block that can hold water. Its properties, outlines, placement,
 * rotation and water handling match JungleSeedAnalyzerBlock, but it overrides no use method, so
 * using it keeps the default behaviour. The constructor precomputes an outline per facing and
 * registers a dry, north-facing default. getStateForPlacement sets FACING toward the player and
 * WATERLOGGED from a water source at the spot. getFluidState and updateShape then expose and tick
 * that water.
 */
package net.rensavo.botanistsandminerals.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndLightGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MangroveSeedAnalyzerBlock extends Block implements SimpleWaterloggedBlock {

    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    /**
     * Paired with FACING in createBlockStateDefinition; every state carries both values.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * Filled once in the constructor and only read afterwards, by getShape.
     */
    private final Function<BlockState, VoxelShape> shapes;

    public MangroveSeedAnalyzerBlock(BlockBehaviour.Properties properties) {
        // Light level 4 in every state, no occlusion, immovable by pistons, and never a redstone
        // conductor.
        super(properties.mapColor(MapColor.TERRACOTTA_WHITE).sound(SoundType.WOOD).strength(2.5F).lightLevel(blockstate -> 4).noOcclusion().pushReaction(PushReaction.BLOCK)
                .isRedstoneConductor((bs, br, bp) -> false));
        // Needs the state definition that super() built, because getShapeForEachState iterates
        // over its states.
        this.shapes = makeShapes();
        // Sets a property only after createBlockStateDefinition has registered it, otherwise
        // setValue throws.
        this.registerDefaultState(((this.stateDefinition.any()).setValue(FACING, Direction.NORTH)).setValue(WATERLOGGED, false));

    }

    private Function<BlockState, VoxelShape> makeShapes() {
        // Boxes are in sixteenths of a block; box is the inherited static helper. The outline is a
        // slab at heights 6 to 8 on four corner legs, with a body and two top-railed uprights. A
        // half turn maps each box set onto itself, so the NORTH and default lists, and the EAST
        // and WEST lists, contain the same boxes in a different order.
        return this.getShapeForEachState((state) -> {
            VoxelShape shape;
            switch (state.getValue(FACING)) {
                case NORTH:
                    shape = Shapes.or(box(2.0, 8.0, 1.0, 6.0, 16.0, 2.0),
                            box(2.0, 15.0, 2.0, 6.0, 16.0, 12.0),
                            box(10.0, 8.0, 14.0, 14.0, 16.0, 15.0),
                            box(10.0, 15.0, 4.0, 14.0, 16.0, 14.0),
                            box(1.0, 8.0, 2.0, 15.0, 15.0, 14.0),
                            box(0.0, 6.0, 0.0, 16.0, 8.0, 16.0),
                            box(1.0, 0.0, 1.0, 3.0, 6.0, 3.0),
                            box(13.0, 0.0, 1.0, 15.0, 6.0, 3.0),
                            box(13.0, 0.0, 13.0, 15.0, 6.0, 15.0),
                            box(1.0, 0.0, 13.0, 3.0, 6.0, 15.0));
                    break;
                case EAST:
                    // A quarter turn of the north boxes with (x, z) becoming (16 - z, x); the body
                    // (1,8,2)-(15,15,14) becomes (2,8,1)-(14,15,15).
                    shape = Shapes.or(box(14.0, 8.0, 2.0, 15.0, 16.0, 6.0),
                            box(4.0, 15.0, 2.0, 14.0, 16.0, 6.0),
                            box(1.0, 8.0, 10.0, 2.0, 16.0, 14.0),
                            box(2.0, 15.0, 10.0, 12.0, 16.0, 14.0),
                            box(2.0, 8.0, 1.0, 14.0, 15.0, 15.0),
                            box(0.0, 6.0, 0.0, 16.0, 8.0, 16.0),
                            box(13.0, 0.0, 1.0, 15.0, 6.0, 3.0),
                            box(13.0, 0.0, 13.0, 15.0, 6.0, 15.0),
                            box(1.0, 0.0, 13.0, 3.0, 6.0, 15.0),
                            box(1.0, 0.0, 1.0, 3.0, 6.0, 3.0));
                    break;
                case WEST:
                    shape = Shapes.or(box(1.0, 8.0, 10.0, 2.0, 16.0, 14.0),
                            box(2.0, 15.0, 10.0, 12.0, 16.0, 14.0),
                            box(14.0, 8.0, 2.0, 15.0, 16.0, 6.0),
                            box(4.0, 15.0, 2.0, 14.0, 16.0, 6.0),
                            box(2.0, 8.0, 1.0, 14.0, 15.0, 15.0),
                            box(0.0, 6.0, 0.0, 16.0, 8.0, 16.0),
                            box(1.0, 0.0, 13.0, 3.0, 6.0, 15.0),
                            box(1.0, 0.0, 1.0, 3.0, 6.0, 3.0),
                            box(13.0, 0.0, 1.0, 15.0, 6.0, 3.0),
                            box(13.0, 0.0, 13.0, 15.0, 6.0, 15.0));
                    break;
                // Only SOUTH can reach this branch, since FACING is horizontal.
                default:
                    shape = Shapes.or(box(10.0, 8.0, 14.0, 14.0, 16.0, 15.0),
                            box(10.0, 15.0, 4.0, 14.0, 16.0, 14.0),
                            box(2.0, 8.0, 1.0, 6.0, 16.0, 2.0),
                            box(2.0, 15.0, 2.0, 6.0, 16.0, 12.0),
                            box(1.0, 8.0, 2.0, 15.0, 15.0, 14.0),
                            box(0.0, 6.0, 0.0, 16.0, 8.0, 16.0),
                            box(13.0, 0.0, 13.0, 15.0, 6.0, 15.0),
                            box(1.0, 0.0, 13.0, 3.0, 6.0, 15.0),
                            box(1.0, 0.0, 1.0, 3.0, 6.0, 3.0),
                            box(13.0, 0.0, 1.0, 15.0, 6.0, 3.0));
            }

            // The trailing WATERLOGGED argument tells getShapeForEachState to ignore that
            // property, so wet and dry states of a facing reuse one shape.
            return shape;
        }, new Property[]{WATERLOGGED});
    }

    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Used for both outline and collision; the result depends on FACING alone.
        return this.shapes.apply(state);
    }

    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndLightGetter level, BlockPos pos, FluidState fluid) {
        // True regardless of state and fluid.
        return true;
    }

    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Always empty, however the block is facing.
        return Shapes.empty();
    }


    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builtSt) {
        super.createBlockStateDefinition(builtSt.add(FACING, WATERLOGGED));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A null default from the superclass means the placement is refused and is returned as is.
        BlockState blockstate = super.getStateForPlacement(context);
        if (blockstate == null) return null;
        // Only a still water source at the placement position makes the block waterlogged; flowing
        // water has another fluid type.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // Faces the block opposite the player's horizontal look, so looking east places it facing
        // west.
        return blockstate
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(WATERLOGGED, flag);
    }

    @Override
    public BlockState rotate(BlockState blockState, Rotation rot) {
        // Changes only FACING; CLOCKWISE_180 on EAST gives WEST.
        return blockState.setValue(FACING, rot.rotate(blockState.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // LEFT_RIGHT on a NORTH-facing block gives CLOCKWISE_180 and so SOUTH; other pairings of
        // mirror and axis give NONE.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // Waterlogged states report a still water source; dry states use the superclass fluid
        // state.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        {
            if (state.getValue(WATERLOGGED)) {
                // Schedules a water tick at the block's position with water's own delay whenever a
                // neighbour changes while the block holds water.
                scheduledTickAccess.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
            }
            return super.updateShape(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
        }
    }
}
