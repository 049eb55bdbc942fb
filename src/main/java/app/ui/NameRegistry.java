/*
 * Keeps an ordered list of names, which may repeat, plus four boolean flags indexed by the FLAG_
 * constants. removeName drops only the first equal entry, and a flag index outside 0 to 3 throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ui;

import java.util.Vector;

public class NameRegistry {
	private Vector names;

	private boolean flags[];

	public static final int FLAG_0 = 0;

	public static final int FLAG_1 = 1;

	public static final int FLAG_2 = 2;

	public static final int FLAG_3 = 3;

	public static final int FLAG_COUNT = FLAG_3 + 1;

	public NameRegistry() {
		names = new Vector();
		flags = new boolean[FLAG_COUNT];
	}

	public void addName(String edit) {
		names.add(edit);
	}

	public int size() {
		return names.size();
	}

	public void removeName(String temp) {
		names.remove(temp);
	}

	public void setFlag(int flag, boolean set) {
		flags[flag] = set;
	}

	public boolean isFlagSet(int flag) {
		return flags[flag];
	}

	public String getName(int i) {
		return names.get(i).toString();
	}
}
