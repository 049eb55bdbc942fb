/*
 * Reorders element handlers: CodeField entries first, then CodeMethodBase entries, then Figure
 * entries grouped from deepest nesting to shallowest, keeping input order within each group. A
 * single shared instance is created on first request.
 */
package app.ui;

public class InheritanceDepthSorter {
	private static InheritanceDepthSorter instance = null;

	private int depthOfEntry(AbstractElementHandler pEntry) {
		return depthOf(pEntry.getElement(), 0);
	}

	public static InheritanceDepthSorter getInstance() {
		if (instance == null) {
			instance = new InheritanceDepthSorter();
		}
		return instance;
	}

	private int maxDepth(AbstractElementHandler[] pNodes) {
		int result = 0;
		for (int t = 0, limit = pNodes.length; t < limit; ++t) {
			AbstractElementHandler entry = pNodes[t];
			if (entry.getElement() instanceof Figure) {
				int depth = depthOf((Figure) entry.getElement(), 0);
				if (depth > result) {
					result = depth;
				}
			}
		}
		return result;
	}

	/**
	 * Entries of none of the three types are left out, which leaves null slots at the end of the
	 * result.
	 */
	public AbstractElementHandler[] sortByDepth(AbstractElementHandler[] pUnsorted) {
		AbstractElementHandler[] result = new AbstractElementHandler[pUnsorted.length];
		int k = 0;
		for (int t = 0, limit = result.length; t < limit; ++t) {
			AbstractElementHandler entry = pUnsorted[t];
			if (entry.getElement() instanceof CodeField) {
				result[k++] = entry;
			}
		}
		for (int t = 0, limit = result.length; t < limit; ++t) {
			AbstractElementHandler entry = pUnsorted[t];
			if (entry.getElement() instanceof CodeMethodBase) {
				result[k++] = entry;
			}
		}
		// Levels run from the deepest down to 0; figures at depths 2, 0, 1 come out in the order
		// 2, 1, 0.
		int currentLevel = maxDepth(pUnsorted);
		int max = pUnsorted.length;
		int for1 = currentLevel;
		while (for1 >= 0) {
			int for2 = 0;
			while (for2 < max) {
				AbstractElementHandler entry = pUnsorted[for2];
				if (entry.getElement() instanceof Figure) {
					if ((depthOf((Figure) entry.getElement(), 0)) == currentLevel) {
						result[k++] = entry;
					}
				}
				++for2;
			}
			--currentLevel;
			--for1;
		}
		return result;
	}

	/**
	 * Counts parent hops until reaching a CompositeNode2 parent: a figure directly inside a
	 * composite gives 0, and one with no parent gives 1.
	 */
	private int depthOf(CodeElement pNode, int pDepth) {
		if (pNode == null) {
			return pDepth;
		}
		if (pNode.getParent() instanceof CompositeNode2) {
			return pDepth;
		}
		return depthOf((Figure) pNode.getParent(), pDepth + 1);
	}
}
