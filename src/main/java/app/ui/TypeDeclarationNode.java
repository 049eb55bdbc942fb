package app.ui;

/**
 * Wraps the syntax node of a type declaration.
 */
public class TypeDeclarationNode
        extends ModelNavigator {
    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    /** The node to be represented. */
    private ParseNode node;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Package-private constructor.
     */
    TypeDeclarationNode() {
        super();
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    /**
     * Gets the first token of kind 46 in the declaration,
     * or null if there is none.
     * @return TextToken first found
     */
    public TextNode getFirstChild() {
        return findElement(46);
    }

    /**
     * Gets the first token of kind 45 in the declaration,
     * or null if there is none.
     * @return TextToken first found
     */
    public TextNode getSecondChild() {
        return findElement(45);
    }

    /**
     * Not supported; always throws.
     * @return never
     */
    public VisitableNode2 getRoot() {
        throw new RuntimeException(
                "Use getClassBodyDeclaration() instead of getTypeDeclaration()");
    }

    /**
     * Gets the first token of kind 50 in the declaration,
     * or null if there is none.
     * @return TextToken first found
     */
    public TextNode getThirdChild() {
        return findElement(50);
    }

    /**
     * Returns the wrapped node as context.
     * @return the wrapped node
     */
    public TreeNode4 getContext() {
        return getNode();
    }

    // GETTERS / SETTERS ------------------------------------------------------

    /**
     * @param value the node to set
     */
    public void setNode( ParseNode value ) {
        this.node = value;
    }

    /**
     * Gets the token following the head of the first child.
     * @return TextToken
     */
    public TextNode getHeadEntry() {
        TextNode head;

        // locate parent node
        ParseNode parent = getNode();
        // Requires a wrapped node whose first child is a ParseNode, otherwise this throws. The
        // result is the token after the head entry, which may be null.
        TextNode headEntry = ( ( ParseNode ) parent.getChild( 0 ) ).getFirstToken();
        head = headEntry.next;
        return head;
    }

    /**
     * Sets the current context provider...the current element.
     * @param value the new context
     */
    public void setContext( TreeNode4 value ) {
        // A value that is not a ParseNode throws ClassCastException here.
        setNode( ( ParseNode ) value );
    }

    /**
     * Finds the first token with the given kind, searching from the
     * first token of the node up to a token of kind 73.
     * @return ASTToken with given type
     * @param type token to be looked for
     */
    protected TextNode findElement( int type ) {
        TextNode result = null;

        // locate parent node
        TextNode next = getNode().getFirstToken();

        // The scan never looks past the first token of kind 73, so a match after it yields null.
        // The chain must reach such a token, because next is followed without a null check. A
        // wrapped node is also required.
        while( ( next.kind != ValueOwner.IDENTIFIER ) && ( result == null ) ) {
            if( next.kind == type ) {
                result = next;
            } else {
                next = next.next;
            }
        }
        return result;
    }

    /**
     * Only null is accepted, which clears the node.
     * @param value the new root
     */
    public void setRoot( VisitableNode2 value ) {
        // Null is the only accepted value, so this setter can clear the node but never set it.
        if( value == null ) {
            setNode( null );
        } else {
            throw new RuntimeException(
                    "Use setClassBodyDeclaration(ASTClassBodyDeclaration) instead of setTypeDeclaration(ASTypeDeclaration)");
        }
    }

    /**
     * Gets the wrapped node.
     * @return the wrapped node
     */
    public ParseNode getNode() {
        return node;
    }
}
