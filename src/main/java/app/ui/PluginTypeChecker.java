/*
 * Tests whether a node's first child, cast to ParseNode2, is a VisitorNode2.
 */
package app.ui;

public class PluginTypeChecker
{
  public static boolean isVisitorNode(VisitableNode2 node)
  {
    ParseNode2 firstChild = (ParseNode2)node.getChild(0);

    return firstChild instanceof VisitorNode2;
  }
}
