/*
 * Layout whose insertSelected first discards the current selection and all items, then inserts
 * afresh; addItem appends directly to items.
 */
package app.ui;

public class SelectionController extends ShapeLayout {

	public SelectionController(SequenceDiagramPane sequenceDiagramContext) {
		super(sequenceDiagramContext);
	}

	@Override
	public synchronized void insertSelected(int count,DiagramElement3 e) {
		selection.clear();
		deselectAll();
		items.clear(); 
		super.insertSelected(count,e);
	}

	@Override
	protected void addItem(DiagramElement3 e) {
		items.add(e);
	}
}
