/*
 * When the edited value changes, copies the current target's key into the owning panel's text
 * field.
 */
package app.ui;

public class ViewLabelFigure extends AbstractTableEditor {

	private final ValueEditorPanel2 owner;
	public void onValueChanged(){
		owner.textField.setText(target.getKey());
	}
	public ViewLabelFigure(ValueEditorPanel2 owner, OptionTableModel ptm, EditableValue pvi, int col) {
		super(ptm, pvi, col);
		this.owner = owner;
	}
	
}
