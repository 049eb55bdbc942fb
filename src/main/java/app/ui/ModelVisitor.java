/*
 * Declares a visitor with one visit overload per node type, each taking the node and a parent
 * object and returning an object. Java picks the overload from the argument's static type, so a
 * caller must pass a reference typed as the specific node class to reach its method. The parent
 * argument and the returned object let a traversal carry a value down and pass a result back up.
 */
package app.ui;

public interface ModelVisitor {

    public Object visit(VisitableElement2 visitableElement2, Object parent);

    public Object visit(VisitableNode12 visitableNode12, Object parent);

    public Object visit(VisitableNode9 visitableNode9, Object parent);

    public Object visit(IndexedElement2 indexedElement2, Object parent);

    public Object visit(IntegerValue integerValue, Object parent);

    public Object visit(VisitableNode7 visitableNode7, Object parent);

    public Object visit(AcceptNode acceptNode, Object parent);

    public Object visit(IntegerNode integerNode, Object parent);

    public Object visit(VisitorNode3 visitorNode3, Object parent);

    public Object visit(VisitableNode11 visitableNode11, Object parent);

    public Object visit(VisitableNode8 visitableNode8, Object parent);

    public Object visit(SyntaxNode syntaxNode, Object parent);

    public Object visit(TreeNode3 treeNode3, Object parent);

    public Object visit(ParseTreeNode parseTreeNode, Object parent);

    public Object visit(VisitableExpression visitableExpression, Object parent);

    public Object visit(VisitableNode5 visitableNode5, Object parent);

    public Object visit(VisitorNode visitorNode, Object parent);

    public Object visit(VisitableNode6 visitableNode6, Object parent);
}
