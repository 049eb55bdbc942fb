/*
 * Base tree node holding its children in an exact-length array, a parent link, an id used as a
 * type tag, and first and last tokens. Insert and remove copy the children into a new array of the
 * new length, while setChild grows the array to fit the index. Lookups by id scan the children in
 * order, and token changes spread upward to ancestors that share the same boundary token.
 */
package app.ui;

public abstract class ParseNode implements TreeNode4 {

  protected int id;

  protected TreeNode4 parent;

  protected TreeNode4[] children;

  protected TextNode firstToken, lastToken;

  /**
   * Returns the child that is the valueId-th one, counting from 0, with id typeId, or null.
   * Example: child ids 3, 5, 3 with typeId 3 and valueId 1 return the third child.
   */
  public ParseNode getTokenRange(int typeId, int valueId) {
    int valueCount = -1;

    for (int i = 0, count = getChildCount(); i < count; i++) {
      ParseNode node = (ParseNode) getChild(i);

      if (node.id == typeId)
        ++valueCount;
      if (valueCount == valueId)
        return node;
    }

    return null;
  }

  public int indexOfChild(TreeNode4 node) {
    for (int i = 0, count = getChildCount(); i < count; i++) {
      if (getChild(i) == node)
	return i;
    }

    return -1;

  }

  /**
   * Grows the array to index + 1 when needed, keeping existing children; skipped slots stay null
   * but still count in getChildCount.
   */
  public void setChild(TreeNode4 node, int index) {
    if (children == null) {
      children = new TreeNode4[index + 1];
    }
    else if (index >= children.length) {
      TreeNode4[] tempArr = new TreeNode4[index + 1];

      System.arraycopy(children, 0, tempArr, 0, children.length);
      children = tempArr;
    }

    children[index] = node;
  }

  public TreeNode4 getParent() {
    return parent;
  }

  /**
   * Returns the node's id, not its position among its siblings; indexOfChild on the parent gives
   * that.
   */
  public int getIndex() {
    return id;
  }

  /**
   * The parent is updated first because the test compares against this node's current first token;
   * each ancestor that began at the same token gets the new one.
   */
  public void propagateFirstToken(TextNode token) {
    ParseNode parent = (ParseNode) getParent();

    if (parent != null && parent.getFirstToken() == getFirstToken())
      parent.propagateFirstToken(token);

    setFirstToken(token);
  }

  public void propagateLastToken(TextNode token) {
    ParseNode parent = (ParseNode) getParent();

    if (parent != null && parent.getLastToken() == getLastToken())
      parent.propagateLastToken(token);

    setLastToken(token);
  }

  public TextNode getFirstToken() {
    return firstToken;
  }

  public void setFirstToken(TextNode token) {
    firstToken = token;
  }

  // Sets this node's parent.
  public void addChild(TreeNode4 node) {
    parent = node;
  }

  public int getValue(int typeId) {
    int valueCount = 0;

    for (int i = 0, count = getChildCount(); i < count; i++) {
      ParseNode node = (ParseNode) getChild(i);

      if (node.id == typeId)
        ++valueCount;
    }

    return valueCount;
  }

  public abstract void jjtClose();

  /**
   * Shifts the children at index and after one place right, so index must lie between 0 and the
   * child count. With no children the index is ignored and the node becomes child 0.
   */
  public void insertChild(TreeNode4 node, int index) {
    if (children != null) {
      TreeNode4[] tempArr = new TreeNode4[children.length + 1];

      System.arraycopy(children, 0, tempArr, 0, index);
      System.arraycopy(children, index, tempArr,
		       index + 1, children.length - index);
      children = tempArr;
      children[index] = node;
    } else {
      children = new TreeNode4[1];
      children[0] = node;
    }
  }

  public int getChildCount() {
    return children == null ? 0 : children.length;
  }

  public TreeNode4 getChild(int index) {
    return children[index];
  }

  public void setLastToken(TextNode token) {
    lastToken = token;
  }

  public ParseNode getChildToken(int id) {
    return getTokenRange(id, 0);
  }

  public ParseNode findChild(int id) {
    return getChildToken(id);
  }

  public ParseNode getParentNode() {
    return (ParseNode) getParent();
  }

  // Removes child from this node's children; see setParent.
  public void removeChild(TreeNode4 child) {
    setParent(child);
  }

  public int countChildren(int typeId) {
    return getValue(typeId);
  }

  /**
   * Walks from the last index down so removals do not shift children not yet visited; only
   * children whose parent is this node are removed.
   */
  public void clearChildren() {
    for (int i = getChildCount() - 1; i >= 0; i--)
      setParent(getChild(i));
  }

  // Removes the given node from the children when this node is its parent.
  public void setParent(TreeNode4 child) {
    if (children != null && child.getParent() == this) {
      int count = getChildCount();
      TreeNode4[] remaining = new TreeNode4[count - 1];
      int pos = 0;

      for (int i = 0; i < count; i++) {
        TreeNode4 current = getChild(i);
        if (current == child)
          continue;
        remaining[pos] = current;
        pos++;
      }

      // The removed child's own parent link is left as it was.
      children = remaining;
    }
  }

  public TextNode getLastToken() {
    return lastToken;
  }

  public abstract void jjtOpen() ;
}
