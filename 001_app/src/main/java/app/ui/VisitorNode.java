package app.ui;

/**
 * Base class for node types in the parse tree.
 *
 */
public class VisitorNode extends TreeNode3 {
    
    public VisitorNode(int id) {
        super(id);
    }

    /**
     * Accepts visitors to traverse the tree.
     *
     * @param visitor the visitor, which may apply methods to the tree nodes.
     * @param data    any data required by the visitor.
     * @return Object the result.
     */
    public Object evaluate(ModelVisitor visitor, Object data) {
        // Every node goes to the generic visitNode. A subclass that needs a more specific visit
        // method must override this.
        return visitor.visitNode(this, data);
    }

    /**
     * Creates a node for the given parser.
     *
     * @param parser the parser.
     * @param id     the node id, which can identify the node type.
     */
    public VisitorNode(GrammarParser parser, int id) {
        super(parser, id);
    }
}
