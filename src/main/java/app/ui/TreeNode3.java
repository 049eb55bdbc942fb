package app.ui;

/**
 * Parse-tree node with a kind, an optional children array that may contain null gaps, and start
 * and end tokens.
 */
public class TreeNode3 implements TreeNode8 {

	public TreeNode3(int elementKind) {

		kind = elementKind;
	}

	public TreeNode3(GrammarParser t, int elementKind) {
		this(elementKind);
		tokenFactory = t;
	}

	//
	// ASCII-tree dump services.
	//

	public void dump(String spacer) {
		TreeNode3 node;

		// Prints one line per node, with one extra leading space per level. Null children are
		// skipped, and non-null ones must be TreeNode3.
		System.out.println(describe(spacer));
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				node = (TreeNode3) children[i];
				if (node != null) {
					node.dump(spacer + " ");
				}
			}
		}
	}

	//
	// visitor pattern operations
	//
	public Object evaluate(ModelVisitor visitor, Object other) {

		return (visitor.visit(this, other));
	} 

	
	public int getChildCount() {
		// A null children array counts as zero children.
		return (children == null ? 0 : children.length);
	} 	
    
    public TreeNode7 getStartToken() {
        return startToken;
    }
    public TreeNode8 getParent() {
        return parent;
    }
	public String describe(String spacer) {
		return (spacer + toString());
	}    
	protected int kind = 0;    
    protected TreeNode8 parent = null;
    /**
     * The array of this node's children.
     */
    protected TreeNode8[] children = null;
    
    protected GrammarParser tokenFactory;
    /**
     * The start token for this subtree.
     */
    protected TreeNode7 startToken = null;

	public String toString() {
		// kind must be a valid index into ElementKinds2.KIND_NAMES.
		return (ElementKinds2.KIND_NAMES[kind]);
	} 	

	public TreeNode8 getChild(int num) {
		return (children[num]);
	} 
	/**
     * Set the token that starts this subtree.
     */
    public void setStartToken(TreeNode7 token) {
        startToken = token;
    }
    /**
     * The end token for this subtree.
     */
    protected TreeNode7 endToken = null;
    /**
     * Set the token that ends this subtree.
     */
    public void setEndToken(TreeNode7 token) {
        endToken = token;
    }
    
    /**
     * Return the token that ends this subtree.
     */
    public TreeNode7 getEndToken() {
        return endToken;
    }
		
	public Object acceptChildren(ModelVisitor visitor, Object other) {
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				// Unlike dump, every slot here must be non-null. other is returned unchanged.
				children[i].evaluate(visitor, other); 
							}
		}
		return other;
	} 

	public void detach() {
		// Needs tokenFactory, so only nodes built with a GrammarParser can call this.
		this.setEndToken(tokenFactory.getNodeAhead(0));
	} 


	/**
	 * Insert a child node explicitly at some index, growing the array as
	 * needed and replacing any node already there.
	 */
	public void insertChild(TreeNode8 newChild, int insertIndex) {
		// Grows to exactly insertIndex+1; for example, length 2 with insert at 5 gives length 6
		// with slots 2 to 4 null. An existing child at that index is replaced.
		int size;
		if (children == null) {
			children = new TreeNode8[insertIndex + 1];
		} else if (insertIndex >= children.length) {
			size = insertIndex + 1;
			final TreeNode8[] childrenNew = new TreeNode8[size];
			System.arraycopy(children, 0, childrenNew, 0, children.length);
			children = childrenNew;
		}
		children[insertIndex] = newChild;
	}


	public void addChild(TreeNode8 newChild) {
		parent = newChild;
	} 

	public void clearChildren() {
        this.setStartToken(tokenFactory.getNodeAhead(1));
	}

}
