// Stand-in for the game. It holds the blocks, block entities, entities and scheduled ticks of one world.
package net.minecraft.world.level;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.loot.LootParams;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor, ILevelExtension {
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	/** Each block tick that is due, by position and block, with the game time it is due at. */
	protected final Map<Map.Entry<BlockPos, Block>, Long> scheduledTicks = new LinkedHashMap<>();
	protected final RandomSource random = RandomSource.create();
	protected long gameTime;

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public Map<BlockPos, BlockEntity> getBlockEntities() {
		return blockEntities;
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	public boolean isClientSide() {
		return false;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.BUILT_IN;
	}

	@Nullable
	public MinecraftServer getServer() {
		return null;
	}

	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		return blocks.entrySet().stream().noneMatch(e -> e.getKey().getX() == pos.getX() && e.getKey().getZ() == pos.getZ() && e.getKey().getY() > pos.getY() && e.getValue().isSolid());
	}

	/** Flag 1 tells the neighbours: their shape updates, then their neighbour change. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		BlockEntity blockEntity = blockEntities.get(pos);
		if (blockEntity != null && !state.is(old.getBlock())) {
			blockEntity.setRemoved();
			blockEntities.remove(pos);
		} else if (blockEntity != null) {
			blockEntity.setBlockState(state);
		}
		if (state.getBlock() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos))
			setBlockEntity(entityBlock.newBlockEntity(pos, state));
		state.getBlock().onPlace(state, this, pos, old, false);
		if ((flags & 1) != 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighbor = pos.relative(direction);
				BlockState neighborState = getBlockState(neighbor);
				BlockState shaped = neighborState.getBlock().updateShape(neighborState, this, this, neighbor, direction.getOpposite(), pos, state, random);
				if (shaped != neighborState)
					setBlock(neighbor, shaped, flags);
				getBlockState(neighbor).getBlock().neighborChanged(getBlockState(neighbor), this, neighbor, state.getBlock(), null, false);
			}
		}
		return true;
	}

	/** Drops the block's drops and a container's contents, then removes it. */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		if (dropBlock && this instanceof ServerLevel serverLevel) {
			List<ItemStack> drops = new ArrayList<>(state.getBlock().getDrops(state, new LootParams.Builder(serverLevel)));
			if (getBlockEntity(pos) instanceof Container container)
				for (int i = 0; i < container.getContainerSize(); i++)
					drops.add(container.removeItemNoUpdate(i));
			for (ItemStack drop : drops)
				addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, drop));
		}
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.putIfAbsent(Map.entry(pos, block), gameTime + delay);
	}

	/** The stand-in's water does not flow, so a fluid tick has nothing to do. */
	public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {
	}

	/** Sends the block entity's update to the client, whose copy is this same object in the stand-in's one process. */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = getBlockEntity(pos);
		if (blockEntity != null && blockEntity.getUpdatePacket() != null)
			blockEntity.loadWithComponents(blockEntity.getUpdatePacket().getTag());
	}

	/** Posts EntityJoinLevelEvent; an item entity with no item is not added. */
	public boolean addFreshEntity(Entity entity) {
		if (entity instanceof ItemEntity item && item.getItem().isEmpty() || NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled())
			return false;
		return entities.add(entity);
	}

	public List<Entity> getAllEntities() {
		return entities;
	}
}
