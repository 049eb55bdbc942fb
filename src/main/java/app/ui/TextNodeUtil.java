package app.ui;

/**
 * Helpers over TreeNode7 chains linked forward by next, with parent used as a back or root link.
 */
public abstract class TextNodeUtil {

    /**
	 * @return a textual representation of the elements between the first
	 *         token and the second, both exclusive.
	 */
	public static String textBetween(TreeNode7 first, TreeNode7 second) {
		// Both first and second are excluded.
		return TextNodeUtil.collectTextExclusive(first, second, true);
	}
    public static String textBetweenInclusive(TreeNode7 first, TreeNode7 second) {
        return TextNodeUtil.collectText(first, second, true);
    }
	/**
	 * Collect the text associated with all elements between "first" and
	 * "second", inclusive.
	 */
	public static String collectText(TreeNode7 first, TreeNode7 second,
			boolean escapeFlag) {

		// A null end yields "" and a debug stack trace.
		if (first == null || second == null) {
			Log.logStackTraceDebug(new RuntimeException());
			return ("");
		}
		
		StringBuffer b = new StringBuffer();
		TreeNode7 cursor = first;

		// Walks next from first to second. If second is never reached, the walk runs to the end of
		// the chain and second is still appended. For example, a,b,c with first=a and second=c
		// gives "abc".
		while (cursor != second && cursor != null) {
			if (escapeFlag) {
				b.append(TextEscaper.qualifiedName(cursor));
			} else {
				final String name = cursor.name;
				if (name != null) {
					b.append(name);
				}
			}
			cursor = cursor.next;
		}
		if (escapeFlag) {
			b.append(TextEscaper.qualifiedName(second));
		} else {
			final String name = second.name;
			if (name != null) {
				b.append(name);
			}
		}
		return (b.toString());
	}

	/**
	 * Return the text of the given model element.
	 */
	public static String textOfNode(final TreeNode3 node) {
		return (TextNodeUtil.textOfNodeWith(node, true));
	}

	/**
	 * Return the text of the given model element.
	 */
	public static String textOfNodeWith(TreeNode3 node, boolean b) {
		return (TextNodeUtil.collectText(node.getStartToken(),
				node.getEndToken(), b));
	}

	/**
	 * Link "newToken" into the ring of the given token.
	 */
	public static void linkBefore(final TreeNode7 newToken,
			final TreeNode7 first) {
		// Climbs parent links to the topmost token and splices newToken right after it; that
		// token's next must be non-null. If first has no parent, newToken becomes first's parent
		// instead.
		TreeNode7 cursor = first.parent;
		if (cursor != null) {
			while (cursor.parent != null) {// $$ needs to check for cycle
				cursor = cursor.parent;
			}
			if (cursor != null) {
				newToken.parent = cursor;
				newToken.next = cursor.next;
				cursor.next.parent = newToken;
				cursor.next = newToken;
			}
		}
		if (cursor == null) {
			first.parent = newToken;
		}
	}

	/**
	 * Find the first node of the given kind, stopping at the first node
	 * without a positive kind.
	 */
	public static TreeNode7 findByKind(TreeNode7 first, int kind) {

		// Stops at the end of the chain or at the first token whose kind is not positive,
		// returning null if kind was not found.
		final TreeNode7 kindNode = null;
		TreeNode7 token;
		for (token = first; token != null && token.kind > 0; token = token.next) {
			if (token.kind == kind) {
				return token;
			}
		}
		return kindNode;
	}

	//
	// ring management (maintenance) methods
	//

	/**
	 * Return a new token created with the specified name.
	 */
	public static TreeNode7 createNode(String newName) {
		final TreeNode7 token = new TreeNode7();
		token.name = newName;
		return (token);
	}

	/**
	 * @return the actual text of the entire ring.
	 */
	public static String textOfRing(final TreeNode7 first) {
		String name;
		final StringBuffer b = new StringBuffer();
		// Starts from first's topmost ancestor and follows next to the end. A token with no parent
		// yields "".
		final TreeNode7 head = first.parent;
		if (head != null) {
			TreeNode7 cursor = head;
			while (cursor.parent != null) {
				cursor = cursor.parent;
			}
	        for (; cursor!=null; cursor = cursor.next) {
	            name = cursor.name;
	            if (name != null) {
	                b.append(TextEscaper.escapeString(name));
	            }
	        }
		}
		return (b.toString());
	}

	/**
	 * @return the text existing exclusive of first and last.
	 */
	public static String collectTextExclusive(TreeNode7 first, TreeNode7 last,
			boolean escapeFlag) {
		
		// Both ends are excluded; for example, a,b,c,d with first=a and last=d gives "bc". last
		// must be reachable from first.next. Without escaping, a null name appends "null".
		if (first.next == last) {
			return ("");
		}
		final StringBuffer b = new StringBuffer();
		TreeNode7 cursor = first.next;
		while (cursor.next != last) {
			if (escapeFlag) {
				b.append(TextEscaper.qualifiedName(cursor));
			} else {
				b.append(cursor.name);
			}
			cursor = cursor.next;
		}
		if (escapeFlag) {
			b.append(TextEscaper.qualifiedName(cursor));
		} else {
			b.append(cursor.name);
		}
		return (b.toString());
	}

	/**
	 * newToken takes prev's old parent as its own parent, that node's next becomes newToken, and
	 * prev's parent becomes newToken. newToken.next is not set here.
	 */
	public static void linkAfter(final TreeNode7 newToken, TreeNode7 prev) {
		newToken.parent = prev.parent;
		if (newToken.parent != null) {
			newToken.parent.next = newToken;
		}
		prev.parent = newToken;
	}

}
