package app.ui;

public class SelectionState {
	/**
	 * Both flags start false, so a new state is neither selected nor editable.
	 */
	private boolean selected;
	private boolean editable;

	/**
	 * Returns true if the figure is selected.
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * Sets the value of the selection state.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Sets whether the figure can be edited by the user or not.
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * Returns true if the figure can be edited by the user.
	 */
	public boolean isEditable() {
		return editable;
	}
}
