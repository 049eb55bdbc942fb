package app.ui;

/**
 * Passes each selection change to the tree's handleSelection.
 */
class TreeSelectionHandler3 implements javax.swing.event.TreeSelectionListener{
	public void valueChanged(javax.swing.event.TreeSelectionEvent e){
		extendedTree.handleSelection(e);
		return;
	}
    private final ExtendedTree extendedTree;
    TreeSelectionHandler3(ExtendedTree extendedTree){
        this.extendedTree = extendedTree;
    }
}
