package app.ui;

/** Represents a pending element
  */
class PendingElement {
	/** The ancestor node */
	private final NameGeneratorVisitor parent;
	
	/** The index in the parent tree */
	int index = -1;
	
	/** The tree node */
	TreeNode8 item = null;
	
	/** Creates a pnding element
	  * @param parent the parent tree node
	  * @param index the position in parent
	  * @param item the tree node
      */
	PendingElement( NameGeneratorVisitor parent,
				int index,  
				TreeNode8 item) 
	{
		this.parent = parent;
		// The -1 default is overwritten here, so every instance holds the given index.
		this.index = index;
		this.item = item;
	}
} //PendingElement
