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
        // Double dispatch: the visitor picks the behaviour for this node, and its result is
        // returned as is.
        return visitor.visit(this, data);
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
