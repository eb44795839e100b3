/*
 * Plain block with no behaviour of its own; hardness, sound and such come from its registered
 * Properties.
 */
package net.rensavo.botanistsandminerals.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompactedQuashDustBlock extends Block {
	public CompactedQuashDustBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
