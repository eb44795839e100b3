// Stand-in for the loader.
package net.neoforged.fml;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

/** Loads the mod once a process, as the game does at start, for a single-player client. */
public class ModLoader {
	private static String modId;

	public static synchronized String load() {
		if (modId != null)
			return modId;
		// The game's own blocks and items come first.
		Items.ANCIENT_DEBRIS.asItem();
		try {
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!id.find())
				throw new IllegalStateException("No modId in " + toml);
			IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
			List<Class<?>> classes = scan(Path.of(toml.toURI()).getParent().getParent());
			for (Class<?> type : classes)
				if (type.getAnnotation(Mod.class) != null && type.getAnnotation(Mod.class).value().equals(id.group(1)))
					type.getConstructor(IEventBus.class).newInstance(modBus);
			// Every annotated class subscribes, whatever its dists or mod; the loader filters by
			// both.
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(EventBusSubscriber.class))
					subscribe(type, modBus);
			// RegisterEvent fires only for these six registries; the loader posts one for each
			// registry.
			for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.GAME_RULE,
					NeoForgeRegistries.ATTACHMENT_TYPES))
				modBus.post(new RegisterEvent(registry.key()));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new RegisterMenuScreensEvent());
			modBus.post(new RegisterPayloadHandlersEvent());
			return modId = id.group(1);
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot load the mod", e);
		}
	}

	private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(".class", "").replace('/', '.').replace('\\', '.');
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** Each static listener goes to the mod's bus or the game's, by its event's kind. */
	private static void subscribe(Class<?> type, IEventBus modBus) {
		for (Method method : type.getMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe != null && Modifier.isStatic(method.getModifiers())) {
				Class<? extends Event> event = method.getParameterTypes()[0].asSubclass(Event.class);
				listen(IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS, subscribe, event, method);
			}
		}
	}

	private static <T extends Event> void listen(IEventBus bus, SubscribeEvent subscribe, Class<T> event, Method method) {
		bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), event, posted -> {
			try {
				method.invoke(null, posted);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}
