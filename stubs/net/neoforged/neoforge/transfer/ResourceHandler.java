// Stand-in for the loader. Its changes apply at once: the stand-in has no transactions.
package net.neoforged.neoforge.transfer;

public interface ResourceHandler<T> {
	int size();

	T getResource(int index);

	long getAmountAsLong(int index);

	int insert(int index, T resource, int amount);

	int extract(int index, T resource, int amount);
}
