package app.ui;

/**
 * Passes each selection change to the tree's selectionChanged.
 */
class TreeSelectionHandler3 implements javax.swing.event.TreeSelectionListener{
	public void valueChanged(javax.swing.event.TreeSelectionEvent e){
		extendedTree.selectionChanged(e);
		return;
	}
    private final ExtendedTree extendedTree;
    TreeSelectionHandler3(ExtendedTree extendedTree){
        this.extendedTree = extendedTree;
    }
}
