// Stand-in for the game.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
	public static Identifier parse(String id) {
		int colon = id.indexOf(':');
		Identifier result = colon < 0 ? withDefaultNamespace(id) : fromNamespaceAndPath(id.substring(0, colon), id.substring(colon + 1));
		if (!result.getNamespace.matches("[a-z0-9_.-]+") || !result.getPath.matches("[a-z0-9_./-]+"))
			throw new IllegalArgumentException("Invalid id: " + id);
		return result;
	}

	/**
	 * Unchecked here; the game rejects an invalid namespace or path.
	 */
	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	public static Identifier withDefaultNamespace(String path) {
		return new Identifier("minecraft", path);
	}

	@Override
	public String toString() {
		return getNamespace + ":" + getPath;
	}
}
