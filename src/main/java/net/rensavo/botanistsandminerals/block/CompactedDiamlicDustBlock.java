/*
 * Plain block with no behaviour of its own; hardness, sound and such come from its registered
 * Properties.
 */
package net.rensavo.botanistsandminerals.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompactedDiamlicDustBlock extends Block {
	public CompactedDiamlicDustBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
