package app.ui;

/**
 * A parse node with a reference to its parser.
 */
public class ParseNode2 extends ParseNode implements ChildElement {
  protected  ValueOwner parser;
  /**
   * This allows dumping the parse tree in an indented format,
   * with a prefix prepended to each node's text
   */
  public String indentedString(String prefix) {
      return prefix + toString();
  }
  /**
   * Dump a node's subtree with a starting indentation prefix
   * @param prefix a string used to indent the nodes
   */
  public void dump(String prefix) {
    // Each level adds one space to the prefix; null children are skipped.
    System.out.println(indentedString(prefix));
    if (children != null) {
        for (int i = 0; i < children.length; ++i) {
            ParseNode2 n =  (ParseNode2)children[i];
            if (n != null) {
                n.dump(prefix + " ");
            }
        }
     }
  }
  /**
   * Visits all children in order with the same visitor and returns data.
   */
  public Object childrenAccept(ModelVisitor2 visitor, Object data) {

    if (children != null) {
        for (int i = 0; i < children.length; ++i) {

            // Results from the children are discarded and data is returned unchanged. Null
            // children are not skipped here, unlike in dump.
            getChild2(i).accept(visitor, data);
        }

    }
     return data;
  }
  // delegation methods for children:
  public ChildElement getChild2(int i) {
      return (ChildElement)getChild(i);
  }
  public ChildElement getParent2() {
      return (ChildElement)getParent();
  }
  public ChildElement childAt(int i) {
      return getChild2(i);
  }
  public String toString() {
    // id must be a valid index into JAVA_NODE_NAMES.
    return JavaGrammarConstants.JAVA_NODE_NAMES[id];
  }

  public ParseNode2(int i) {
    // parser stays null with this constructor; jjtOpen and jjtClose need it set.
    this.id = i;
  }

  public ParseNode2(ValueOwner p, int i) {
    this(i);
    parser = p;

  }

  public void jjtOpen() {
    // Token 1 is the next token at open and token 0 the current one at close, so together they
    // bound the node's span.
    setFirstToken(parser.getToken(1));
  }

  public void jjtClose() {
    setLastToken(parser.getToken(0));
  }

  /** Accept the visitor. **/
  public Object accept(ModelVisitor2 visitor, Object data) {
    return visitor.visit(this, data);
  }

}
