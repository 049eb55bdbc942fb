/*
 * Declares only the contract. Each implementation decides what add returns and how indexOf and
 * remove treat a pair that is not present.
 */
package app.ui;

/**
 * Index-based list of TextPair attribute pairs (ConfigNode's pairs), reached through get, indexOf
 * and removeAt; the TextPair twin of ElementCollection13.
 */
interface OrderedItemCollection {

	void clear();

	int indexOf(TextPair pair);

	boolean add(TextPair pair);

	TextPair[] toArray();

	void remove(TextPair pair);

	TextPair get(int index);

	int size();

	void removeAt(int index);

}
