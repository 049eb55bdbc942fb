/*
 * Tree node with indexed child access, a parent link and visitor dispatch.
 */
package app.ui;

public interface ChildElement extends TreeNode4 {
   ChildElement childAt(int i);

   ChildElement getParent2();

   Object accept(ModelVisitor2 modelVisitor2, Object object);
}
