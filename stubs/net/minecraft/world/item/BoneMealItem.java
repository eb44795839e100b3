// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	/** One bone meal is used on a valid target, whether it grows or not. */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = level.getBlockState(pos);
		// Water plants are not grown here, unlike the game, which falls back to growing seagrass
		// and coral in water.
		if (!(state.getBlock() instanceof BonemealableBlock block) || !block.isValidBonemealTarget(level, pos, state))
			return InteractionResult.PASS;
		RandomSource random = RandomSource.create();
		if (level instanceof ServerLevel serverLevel && block.isBonemealSuccess(level, random, pos, state))
			block.performBonemeal(serverLevel, random, pos, state);
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
