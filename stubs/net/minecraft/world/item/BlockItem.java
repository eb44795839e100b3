// Stand-in for the game.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return place(new BlockPlaceContext(context));
	}

	/** Places the block where the player aims, if that place can be replaced and the block can stand there. */
	public InteractionResult place(BlockPlaceContext context) {
		if (!context.canPlace())
			return InteractionResult.FAIL;
		BlockState state = block.getStateForPlacement(context);
		if (state == null || !block.canSurvive(state, context.getLevel(), context.getClickedPos()))
			return InteractionResult.FAIL;
		// Only sets the block; the game then also calls setPlacedBy, copies the item's block
		// entity data and plays a sound.
		context.getLevel().setBlock(context.getClickedPos(), state, 11);
		if (context.getPlayer().gameMode() != GameType.CREATIVE)
			context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
