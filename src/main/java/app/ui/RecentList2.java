/*
 * Keeps the most recently used toolbar tabs, newest first, holding at most limit entries.
 */
package app.ui;

import java.util.Vector;

public class RecentList2 {
	public int limit = 3;
	public int currentIndex;
	public Vector recent;
	public int maxCount;
public void markRecent(CollapsableToolBarTab tab) {
	if (!recent.contains(tab)) {
		recent.insertElementAt(tab, 0);
		// Past limit, the entry at index limit is the oldest; it is ticked, which clears the icons
		// of its free-hand items, then dropped. With limit 3 and tabs A, B, C marked in turn,
		// marking D evicts A.
		if (recent.size() > limit) {
			CollapsableToolBarTab cand = (CollapsableToolBarTab )recent.elementAt(limit);
			tick(cand);
			recent.remove(cand);
		}
	}
	else {
		// A tab already present just moves to the front and nothing is evicted.
		recent.remove(tab);
		recent.insertElementAt(tab, 0);
	}
}
public RecentList2(int limit) {
	recent = new Vector();
	maxCount = 5;
	currentIndex = 0;
	this.limit = limit;
}
public void tick(CollapsableToolBarTab tab) {
	SelectableComponent[] items;
	items = tab.getItems();
	for (int i = 0; i < items.length; i++) {
		if (items[i] instanceof FreeHandToolBarItem) {
			((FreeHandToolBarItem )items[i]).clearIcons();
		}
	}
	// Counts ticks modulo maxCount, so with maxCount 5 it runs 0, 1, 2, 3, 4 and back to 0.
	currentIndex++;
	if (currentIndex >= maxCount) {
		currentIndex = 0;
	}
}
}
