package net.rensavo.botanistsandminerals.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CustomSmeltingScriptProcedure {
	/**
	 * One tick of a machine's recipe. While slot 0 holds at least cost items of the input tag and
	 * slot 1 is empty or holds the output with room for it, CraftingTime counts up, TimeLeft is what
	 * remains of time, and the block is lit; when CraftingTime reaches time, cost items leave slot 0,
	 * the output goes into slot 1 and both numbers return to 0. Otherwise both are 0 and the block is
	 * unlit.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack output, double time, double cost, String inputTag) {
		BlockPos _bp = BlockPos.containing(x, y, z);
		BlockEntity _blockEntity = world.getBlockEntity(_bp);
		if (world.isClientSide() || !(_blockEntity instanceof Container _container))
			return;
		ItemStack input = _container.getItem(0);
		ItemStack result = _container.getItem(1);
		boolean working = input.is(ItemTags.create(Identifier.parse(inputTag))) && input.getCount() >= cost
				&& (result.isEmpty() || ItemStack.isSameItemSameComponents(result, output) && result.getCount() + output.getCount() <= result.getMaxStackSize());
		double crafting_time = working ? _blockEntity.getPersistentData().getDoubleOr("CraftingTime", 0) + 1 : 0;
		if (working && crafting_time >= time) {
			_container.removeItem(0, (int) cost);
			_container.setItem(1, result.isEmpty() ? output.copy() : result.copyWithCount(result.getCount() + output.getCount()));
			crafting_time = 0;
		}
		_blockEntity.getPersistentData().putDouble("CraftingTime", crafting_time);
		_blockEntity.getPersistentData().putDouble("TimeLeft", crafting_time == 0 ? 0 : time - crafting_time);
		BlockState _bs = world.getBlockState(_bp);
		// Blocks without a boolean "lit" property are left untouched.
		if (_bs.getBlock().getStateDefinition().getProperty("lit") instanceof BooleanProperty _booleanProp)
			world.setBlock(_bp, _bs.setValue(_booleanProp, working), 3);
		if (world instanceof Level _level)
			_level.sendBlockUpdated(_bp, _bs, world.getBlockState(_bp), 3);
	}
}
