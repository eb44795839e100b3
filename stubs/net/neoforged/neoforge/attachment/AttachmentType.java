// Stand-in for the loader.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.ValueIOSerializable;

/** The stand-in has no death, so copyOnDeath is kept and nothing reads it. */
public final class AttachmentType<T> {
	private final Supplier<T> defaultValue;
	private final boolean serializable, copyOnDeath;

	private AttachmentType(Builder<T> builder) {
		defaultValue = builder.defaultValue;
		serializable = builder.serializable;
		copyOnDeath = builder.copyOnDeath;
	}

	public static <S extends ValueIOSerializable> Builder<S> serializable(Supplier<S> defaultValue) {
		Builder<S> builder = new Builder<>(defaultValue);
		builder.serializable = true;
		return builder;
	}

	public T create() {
		return defaultValue.get();
	}

	public boolean isSerializable() {
		return serializable;
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;
		private boolean serializable, copyOnDeath;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public Builder<T> copyOnDeath() {
			copyOnDeath = true;
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(this);
		}
	}
}
