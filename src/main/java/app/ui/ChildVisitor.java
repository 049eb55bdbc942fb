/*
 * Walks a node tree by falling back to the child walk for every node kind. Each typed overload
 * casts its node to TreeNode3 and hands it to the TreeNode3 overload. That overload calls evaluate
 * on each child with this same visitor and argument, then returns the argument unchanged.
 */
package app.ui;

/**
 * Visitor whose default for every node type is to visit the node's children.
 */
public class ChildVisitor implements ModelVisitor {
 
    public Object visit(VisitorNode3 expr, Object o) {
        // The cast picks the TreeNode3 overload at compile time, so a node kind runs the plain
        // child walk unless a subclass overrides its own overload.
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(AcceptNode expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
  
    public Object visit(VisitorNode expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(TreeNode3 expr, Object o) {
        // Children are visited in index order, the results of evaluate are dropped, and every
        // child gets the same o.
        for (int i = 0, size = expr.getChildCount(); i < size; i++) {
            expr.getChild(i).evaluate(this, o);
        }
        // Returning o unchanged lets a caller thread one accumulator object through the whole
        // walk.
        return o;
    }
 
    public Object visit(SyntaxNode expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(ParseTreeNode expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(VisitableExpression expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(IndexedElement2 expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(VisitableNode5 expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(VisitableNode9 expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(VisitableNode6 expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(VisitableNode7 expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(VisitableNode8 expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(VisitableNode11 expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(VisitableNode12 expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(VisitableElement2 expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(IntegerNode expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
 
    public Object visit(IntegerValue expr, Object o) {
        return visit((TreeNode3) expr, o);
    }
}
