// Stand-in for the loader.
package net.neoforged.fml.event;

/** Marks the events that the mod's own bus carries. */
public interface IModBusEvent {
}
