// Stand-in for the game.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(Advancement advancement) {
		remaining = new HashSet<>(advancement.criteria());
	}

	public boolean isDone() {
		return remaining.isEmpty();
	}

	public Iterable<String> getRemainingCriteria() {
		return Set.copyOf(remaining);
	}

	public boolean grantProgress(String criterion) {
		return remaining.remove(criterion);
	}

	public boolean revokeProgress(String criterion) {
		// Revoking a criterion the advancement lacks adds it here, unlike the game, which returns
		// false.
		return remaining.add(criterion);
	}
}
