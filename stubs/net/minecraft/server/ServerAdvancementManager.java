// Stand-in for the game.
package net.minecraft.server;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.advancements.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
	/**
	 * Keeps only each file's criterion names, read once from the class path.
	 */
	private final Map<Identifier, AdvancementHolder> advancements = ResourceManager.listResources("advancement").entrySet().stream()
			.collect(Collectors.toMap(Map.Entry::getKey, e -> new AdvancementHolder(e.getKey(), new Advancement(Set.copyOf(e.getValue().getAsJsonObject("criteria").keySet())))));

	public AdvancementHolder get(Identifier id) {
		return advancements.get(id);
	}
}
