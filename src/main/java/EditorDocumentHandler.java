/*
 * On each text insertion or removal in the tree's editor, it resizes the editor and calls
 * searchAllRows(true). If that returns false, it calls searchAllRows(false). Attribute-only
 * changes do nothing.
 */
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class EditorDocumentHandler implements DocumentListener {

	private final TypeAheadTree tree;

	public void removeUpdate(DocumentEvent e) {

		tree.resizeEditor();
		if (!tree.searchAllRows( true)) {
			tree.searchAllRows( false);
		}

	}

	EditorDocumentHandler(TypeAheadTree tree2) {
		tree = tree2;
	}

	public void insertUpdate(DocumentEvent e) {

		tree.resizeEditor();
		if (!tree.searchAllRows(true)) {
			tree.searchAllRows( false);
		}

	}

	public void changedUpdate(DocumentEvent e) {
	}

}
