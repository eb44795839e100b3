/*
 * Defines a horizontally facing block that can hold water, and opens the research menu on the
 * server when a player uses it. The constructor sets the block's properties, precomputes one
 * outline per facing, and registers a dry, north-facing default state. Placement then sets FACING
 * from the player and WATERLOGGED from the water at the spot. Rotation and mirroring change only
 * FACING. getFluidState and updateShape turn the WATERLOGGED flag into a water source and its
 * fluid ticks. Using the block opens ResearchMenu and then runs ResearchThisGUIIsOpenedProcedure
 * for that player.
 */
package net.rensavo.botanistsandminerals.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndLightGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.rensavo.botanistsandminerals.procedures.ResearchThisGUIIsOpenedProcedure;
import net.rensavo.botanistsandminerals.world.inventory.ResearchMenu;

public class JungleSeedAnalyzerBlock extends Block implements SimpleWaterloggedBlock {

    /**
     * Reuses the vanilla horizontal facing property, so FACING only takes NORTH, EAST, SOUTH or
     * WEST, and the switch in makeShapes relies on that.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * Maps each state to its outline; built once in the constructor so getShape does a lookup
     * instead of rebuilding a ten-box union on every call.
     */
    private final Function<BlockState, VoxelShape> shapes;

    public JungleSeedAnalyzerBlock(BlockBehaviour.Properties properties) {
        // Every state gives light level 4, noOcclusion keeps neighbouring faces rendered through
        // the gaps, PushReaction.BLOCK stops pistons moving it, and it never conducts redstone.
        super(properties.mapColor(MapColor.TERRACOTTA_WHITE).sound(SoundType.WOOD).strength(2.5F).lightLevel(blockstate -> 4).noOcclusion().pushReaction(PushReaction.BLOCK)
                .isRedstoneConductor((bs, br, bp) -> false));
        // Has to run after super(), which has already built stateDefinition through
        // createBlockStateDefinition; getShapeForEachState walks those states.
        this.shapes = makeShapes();
        // The default is north-facing and dry; getStateForPlacement overwrites both values when
        // the block is placed.
        this.registerDefaultState(((this.stateDefinition.any()).setValue(FACING, Direction.NORTH)).setValue(WATERLOGGED, false));

    }

    private Function<BlockState, VoxelShape> makeShapes() {
        // Box coordinates are in sixteenths of a block: a full 16 by 16 slab at heights 6 to 8,
        // four 2 by 2 legs under it, a body above, and two thin uprights with rails along the top.
        // Each set is unchanged by a half turn, so NORTH and SOUTH hold the same boxes, as do EAST
        // and WEST, in another order; (2,8,1)-(6,16,2) turned 180 degrees is (10,8,14)-(14,16,15).
        return this.getShapeForEachState((state) -> {
            VoxelShape shape;
            switch (state.getValue(FACING)) {
                case NORTH:
                    shape = Shapes.or(Block.box(2.0, 8.0, 1.0, 6.0, 16.0, 2.0),
                            Block.box(2.0, 15.0, 2.0, 6.0, 16.0, 12.0),
                            Block.box(10.0, 8.0, 14.0, 14.0, 16.0, 15.0),
                            Block.box(10.0, 15.0, 4.0, 14.0, 16.0, 14.0),
                            Block.box(1.0, 8.0, 2.0, 15.0, 15.0, 14.0),
                            Block.box(0.0, 6.0, 0.0, 16.0, 8.0, 16.0),
                            Block.box(1.0, 0.0, 1.0, 3.0, 6.0, 3.0),
                            Block.box(13.0, 0.0, 1.0, 15.0, 6.0, 3.0),
                            Block.box(13.0, 0.0, 13.0, 15.0, 6.0, 15.0),
                            Block.box(1.0, 0.0, 13.0, 3.0, 6.0, 15.0));
                    break;
                // EAST holds the north boxes turned a quarter turn, with (x, z) becoming (16 - z,
                // x); for example (2,8,1)-(6,16,2) becomes (14,8,2)-(15,16,6).
                case EAST:
                    shape = Shapes.or(Block.box(14.0, 8.0, 2.0, 15.0, 16.0, 6.0),
                            Block.box(4.0, 15.0, 2.0, 14.0, 16.0, 6.0),
                            Block.box(1.0, 8.0, 10.0, 2.0, 16.0, 14.0),
                            Block.box(2.0, 15.0, 10.0, 12.0, 16.0, 14.0),
                            Block.box(2.0, 8.0, 1.0, 14.0, 15.0, 15.0),
                            Block.box(0.0, 6.0, 0.0, 16.0, 8.0, 16.0),
                            Block.box(13.0, 0.0, 1.0, 15.0, 6.0, 3.0),
                            Block.box(13.0, 0.0, 13.0, 15.0, 6.0, 15.0),
                            Block.box(1.0, 0.0, 13.0, 3.0, 6.0, 15.0),
                            Block.box(1.0, 0.0, 1.0, 3.0, 6.0, 3.0));
                    break;
                case WEST:
                    shape = Shapes.or(Block.box(1.0, 8.0, 10.0, 2.0, 16.0, 14.0),
                            Block.box(2.0, 15.0, 10.0, 12.0, 16.0, 14.0),
                            Block.box(14.0, 8.0, 2.0, 15.0, 16.0, 6.0),
                            Block.box(4.0, 15.0, 2.0, 14.0, 16.0, 6.0),
                            Block.box(2.0, 8.0, 1.0, 14.0, 15.0, 15.0),
                            Block.box(0.0, 6.0, 0.0, 16.0, 8.0, 16.0),
                            Block.box(1.0, 0.0, 13.0, 3.0, 6.0, 15.0),
                            Block.box(1.0, 0.0, 1.0, 3.0, 6.0, 3.0),
                            Block.box(13.0, 0.0, 1.0, 15.0, 6.0, 3.0),
                            Block.box(13.0, 0.0, 13.0, 15.0, 6.0, 15.0));
                    break;
                // Reached only for SOUTH, the one horizontal value not matched above.
                default:
                    shape = Shapes.or(Block.box(10.0, 8.0, 14.0, 14.0, 16.0, 15.0),
                            Block.box(10.0, 15.0, 4.0, 14.0, 16.0, 14.0),
                            Block.box(2.0, 8.0, 1.0, 6.0, 16.0, 2.0),
                            Block.box(2.0, 15.0, 2.0, 6.0, 16.0, 12.0),
                            Block.box(1.0, 8.0, 2.0, 15.0, 15.0, 14.0),
                            Block.box(0.0, 6.0, 0.0, 16.0, 8.0, 16.0),
                            Block.box(13.0, 0.0, 13.0, 15.0, 6.0, 15.0),
                            Block.box(1.0, 0.0, 13.0, 3.0, 6.0, 15.0),
                            Block.box(1.0, 0.0, 1.0, 3.0, 6.0, 3.0),
                            Block.box(13.0, 0.0, 1.0, 15.0, 6.0, 3.0));
            }

            // WATERLOGGED is passed as an ignored property, so the wet and dry state of each
            // facing share one shape; the lambda reads FACING alone.
            return shape;
        }, new Property[]{WATERLOGGED});
    }

    /**
     * Serves selection and collision from the precomputed map; the world, position and context
     * arguments are not consulted.
     */
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return this.shapes.apply(state);
    }

    /**
     * Answers true for every state and fluid without looking at WATERLOGGED.
     */
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndLightGetter level, BlockPos pos, FluidState fluid) {
        return true;
    }

    /**
     * Empty for every state, unlike the ten-box outline getShape returns.
     */
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }


    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builtSt) {
        // The constructor's registerDefaultState sets both properties, and setting a property
        // missing from the definition throws, so this list and those calls must stay in step.
        super.createBlockStateDefinition(builtSt.add(FACING, WATERLOGGED));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Starts from the default state; a null from the superclass means placement is refused,
        // and it is passed straight on.
        BlockState blockstate = super.getStateForPlacement(context);
        if (blockstate == null) return null;
        // Only a water source counts, since Fluids.WATER is the source fluid and flowing water has
        // its own type, so placing into flowing water leaves the block dry.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // Turns the front toward the player: a player looking north places the block with FACING
        // SOUTH.
        return blockstate
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(WATERLOGGED, flag);
    }

    /**
     * Opens the research menu, which then shows the seed of the next research.
     */
    @Override
    public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
        // The superclass result is discarded; this method always returns SUCCESS.
        super.useWithoutItem(blockstate, world, pos, entity, hit);
        // Only the server side, where the player is a ServerPlayer, opens the menu; on the client
        // the call just returns SUCCESS.
        if (entity instanceof ServerPlayer player) {
            // Creates a fresh ResearchMenu from the window id and player inventory, titled with
            // the literal text Research rather than a translation key.
            player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new ResearchMenu(id, inventory), Component.literal("Research")));
            // Runs after openMenu, so the procedure is called once the menu has been opened for
            // this player.
            ResearchThisGUIIsOpenedProcedure.execute(player);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockState rotate(BlockState blockState, Rotation rot) {
        // Only FACING turns; CLOCKWISE_90 applied to NORTH gives EAST.
        return blockState.setValue(FACING, rot.rotate(blockState.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // Converts the mirror into a rotation and reuses rotate: FRONT_BACK on EAST gives
        // CLOCKWISE_180 and so WEST, while NORTH is left unchanged.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A waterlogged block reports still (not falling) source water; a dry one defers to the
        // superclass.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        {
            if (state.getValue(WATERLOGGED)) {
                // Schedules a water tick at this block's own position with water's delay, so the
                // contained water can react to the changed neighbour; the returned state comes
                // from the superclass.
                scheduledTickAccess.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
            }
            return super.updateShape(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
        }
    }
}
