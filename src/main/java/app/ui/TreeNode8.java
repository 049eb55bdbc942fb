/*
 * Node of a tree that a ModelVisitor can evaluate with a state object and that is edited through
 * its child and parent accessors.
 */
package app.ui;

public interface TreeNode8 {
	Object evaluate(ModelVisitor calculator, Object state);

	//--Accessor methods
	void addChild(TreeNode8 child);

	void insertChild(TreeNode8 child, int index);

	void clearChildren();

	int getChildCount();

	TreeNode8 getChild(int index);

	void detach();

	TreeNode8 getParent();
}
