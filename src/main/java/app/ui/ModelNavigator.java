package app.ui;

/**
 * A helper class to look up tokens of a parsed node.
 */
public class ModelNavigator implements EmptyMarker5 {

	private VisitableNode2 root;

	ModelNavigator() {
	}

	public TextNode getAttributeEntry() {
		return findElement(13);
	}

	public TextNode getHeadEntry() {
		// Returns the token after the first token of the root's first child. The root must have at
		// least one child.
		return ((ParseNode2) getRoot().getChild2(0)).getFirstToken().next;
	}

	public TextNode getNameEntry() {
		return findElement(29);
	}

	public TextNode getTypeEntry() {
		return findElement(47);
	}

	public TextNode getOperationEntry() {
		return findElement(39);
	}

	public VisitableNode2 getRoot() {
		return root;
	}

	public void setRoot(VisitableNode2 root) {
		this.root = root;
	}

	/**
	 * Walks the tokens of the root up to the end marker (73) and returns the first one of the given kind.
	 */
	protected TextNode findElement(int marker) {

		// The search always starts from the root's first token.
		TextNode currentToken = getRoot().getFirstToken(), targetToken = null;

		// Stops at the first match. If the end marker 73 comes first the result is null, so 73
		// itself can never be found.
		while (currentToken.kind != ValueOwner.IDENTIFIER && targetToken == null) {
			if (currentToken.kind == marker) {
				targetToken = currentToken;
			} else {
				currentToken = currentToken.next;
			}
		}

		return targetToken;
	}

	/**
	 * @see EmptyMarker5#setContext(TreeNode4)
	 */
	public void setContext(TreeNode4 context) {
		// The context must be a VisitableNode2, or the cast fails.
		setRoot((VisitableNode2) context);
	}

	/**
	 * 
	 * @see EmptyMarker5#getContext()
	 */
	public TreeNode4 getContext() {
		return getRoot();
	}
}
