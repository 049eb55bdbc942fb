package app.ui;

/**
 * Base for updating documentation comments in linked lists of parsed
 * source tokens.
 */
public abstract class DocumentationUpdater implements DocumentationUpdater3 {

	/**
	 * Unlink this token from linked list.
	 */
	protected void unlink(TextNode token) {
		// The head token is never unlinked. Any other token must have a next token, and its own
		// prev and next stay set.
		if (token.prev == null) {
			return;
		}
		token.prev.next = token.next;
		token.next.prev = token.prev;
	}

	/**
	 * Generate or remove document depending specific of some value.
	 * @param symbol of compilation unit manipulated for init.
	 * @param parsed information for source code of java type.
	 * @param javaElementSettings settings of engine.
	 */
	public abstract void updateModelDocumentation(ElementBase symbol,
			TextNode parsed,CodeGenerationSettings javaElementSettings);

	/**
	 * Generate or remove document depending specific of some value.
	 * @param symbol of compilation unit manipulated for init.
	 * @param parsed information for source code of java type.
	 * @param source source code update.
	 * @param contextSettings settings of engine.
	 */
	public abstract void updateCodeDocumentation(ElementBase symbol,
			TextNode parsed,String source,CodeGenerationSettings contextSettings);

	/**
	 * Add token, used usually to add block of comments.
	 */
	protected TextNode insertAfter(TextNode token) {
		// The new node goes before token.prev, which must not be null. Example: A, B, token
		// becomes A, new, B, token.
		TextNode result = new TextNode();
		TextNode after = token.prev;
		result.prev = after.prev;
		result.next = after;
		if (after.prev != null)
			after.prev.next = result;
		after.prev = result;
		return result;
	}

	/**
	 * Replace content of token, insert comment binding it
	 * with head and tail of the token content.
	 */
	protected void replaceComment(TextNode first, String value) {
		String comment = first.text;
		if (comment == null || comment.trim().length() <= 0) {
			first.text = value;
		} else {
			int pos = comment.indexOf("/**");
			String start = comment.substring(0, pos);
			pos = comment.lastIndexOf("*/") + "*/".length();
			String last = comment.substring(pos);
			first.text = start + value.trim() + last;
		}
	}
	/**
	 * Whether the token's comment is an SCCS header naming a .java file.
	 */
	public static boolean isSccsHeader(TextNode token) {
		String value = CommentUtil.stripJavadoc(token.text);
		// A header needs "@(#)" followed somewhere later by ".java".
		int mpos = value.indexOf("@(#)");
		int pos = mpos >= 0 ? value.indexOf(".java", mpos) : -1;
		return pos != -1;
	}

	/**
	 * Find the nearest preceding SCCS header comment.
	 * @param from where evaluation is due to be started.
	 * @return first preceding text node parsed as SCCS comment.
	 */
	public static TextNode findSccsNode(TextNode from) {
		TextNode result = null;
		TextNode cur = findPreviousComment(from);
		// Walks back over doc comments only. Null when no header is found before reaching the
		// head.
		while (cur != null && result == null) {
			if (isSccsHeader(cur)) {
				result = cur;
			}else {
				cur = findPreviousComment(cur);
			}
		}
		return result;
	}

	/**
	 * Find the SCCS header starting from the first token of the root node.
	 */
	public static TextNode findSccsNodeOf(TreeNode4 from) {
		TreeNode4 root = null;
		for (TreeNode4 cur = from; cur != null; cur = cur.getParent()) {
			root = cur;
		}
		// The top node must be a ParseNode.
		return findSccsNode(((ParseNode) root).getFirstToken());
	}


	public static TextNode findPreviousComment(TextNode from) {
		TextNode result = null;
		for (TextNode cur = from; cur.prev != null;) {
			cur = cur.prev;
			String value = cur.text.trim();
			if (value.startsWith("/**") && value.endsWith("*/")) {
				result = cur;
				break;
			}
		}
		return result;
	}
}
