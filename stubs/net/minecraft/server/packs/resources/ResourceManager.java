// Stand-in for the game. It reads the data packs in the class path's folders.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.*;

import net.minecraft.resources.Identifier;

public class ResourceManager {
	/** Every data/<namespace>/<folder>/<path>.json on the class path, by <namespace>:<path>. */
	public static Map<Identifier, JsonObject> listResources(String folder) {
		Map<Identifier, JsonObject> found = new HashMap<>();
		try {
			Enumeration<URL> roots = ResourceManager.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				Path data = Path.of(roots.nextElement().toURI());
				try (Stream<Path> namespaces = Files.list(data)) {
					for (Path namespace : namespaces.toList()) {
						Path dir = namespace.resolve(folder);
						List<Path> files = Files.isDirectory(dir) ? Files.walk(dir).filter(p -> p.toString().endsWith(".json")).toList() : Collections.emptyList();
						for (Path file : files) {
							String path = dir.relativize(file).toString().replace('\\', '/');
							try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
								// Keys drop the folder and .json here; the game's listResources
								// keeps the whole path and gives unparsed resources.
								found.put(Identifier.fromNamespaceAndPath(namespace.getFileName().toString(), path.substring(0, path.length() - 5)),
										JsonParser.parseReader(reader).getAsJsonObject());
							}
						}
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Cannot read data packs", e);
		}
		return found;
	}
}
