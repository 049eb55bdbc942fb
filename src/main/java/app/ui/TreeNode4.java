/*
 * Declares a parse-tree node: parent link, child access by index (get, set, add, find, clear),
 * child count and own index, an int value by option, and tokens by index or range.
 */
package app.ui;

/**
 * A node of a parse tree.
 */
public interface TreeNode4
{
    public void setParent(TreeNode4 parent);
    public int getValue(int option);
    public TreeNode4 getChild(int number);
    public void jjtOpen();
    public void clearChildren();
    public TreeNode4 getParent();
    public int indexOfChild(TreeNode4 child);
    public void setChild(TreeNode4 node, int indexChild);
    public void jjtClose();
    public ParseNode getTokenRange(int bottom, int next);
    public int getChildCount();
    public int getIndex();
    public void addChild(TreeNode4 child);
    public ParseNode getChildToken(int indexOf);
}
