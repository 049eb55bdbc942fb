/*
 * prepare records the view's last index as pending, and perform then removes the item at that
 * index from the diagram, so prepare must run first.
 */
package app.ui;

public class SequenceDiagramAction2 extends CommandAction{
	public void prepare(){
		int pos;
		pos = getView().getLastIndex();
		setPendingIndex(pos);
	}
	public void perform(){
		DelegatingNodeList elements = new DelegatingNodeList();
		getDiagram().removeItem(getPendingIndex(), elements, 75);
	}
	public SequenceDiagramAction2(EditableTable diagram, ContextMenu4 view){
		super(diagram, view);
	}
}
