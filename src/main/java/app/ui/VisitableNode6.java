/*
 * Tree node whose two constructors pass a type, and optionally a parser, up to TreeNode3, and
 * whose evaluate hands the node to the visitor's visit.
 */
package app.ui;

public class VisitableNode6 extends TreeNode3 {

    public VisitableNode6(int type) {
        super(type);
    }

    public Object evaluate(ModelVisitor pVisitor, Object pArg) {
        return pVisitor.visit(this, pArg);
    }

    public VisitableNode6(GrammarParser pParser, int type) {
        super(pParser, type);
    }

}
