package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JToolBar;
import javax.swing.UIManager;

/**
 * A toolbar of selectable buttons whose selection state follows the
 * current tool of the linked DiagramCanvas6.
 */
public class SelectionToolBar extends JToolBar implements ModelEditor {
	/**
	 * Stored but never read by the methods shown here.
	 */
	private int margin;
	private Vector buttons = new Vector();
	private boolean multiSelect = false;
	private DiagramCanvas6 selectionModel;

	/**
	 * Returns the linked DiagramCanvas6.
	 * @return the currently linked DiagramCanvas6 object or null
	 */
	public DiagramCanvas6 getModel() {
		return selectionModel;
	}

	/**
	 * Create a new SelectionToolBar, with a specific orientation.
	 * @param orient the button layout orientation (HORIZONTAL or VERTICAL)
	 */
	public SelectionToolBar(int orient) {
		super(orient);

		setBackground((Color) UIManager.get("ToolBar.background"));

		setFloatable(false);
	}

	/**
	 * Refresh the selection state of the buttons from the current tool
	 * of the DiagramCanvas6.
	 */
	public void refresh() {
		// Without a linked canvas the buttons keep whatever selection they already have.
		if (selectionModel!=null) {
			Enumeration e = buttons.elements();

			while (e.hasMoreElements()) {
				SelectableItem btn = (SelectableItem) e.nextElement();

				// Each button is cleared first, so only buttons whose model matches the current
				// tool end up selected.
				btn.setSelected(false);
				
				// With no current tool, the button whose model is null counts as the selected one.
				if (selectionModel.getCurrentTool()==null) {
					if (btn.getTool()==null) btn.setSelected(true);
				} else {
					if (selectionModel.getCurrentTool().equals(btn.getTool())) {
						btn.setSelected(true);
					}
				}
			}
		}
	}

	/**
	 * Create a default vertical SelectionToolBar
	 */
	public SelectionToolBar() {
		this(VERTICAL);
	}

	/**
	 * Set the multiselect flag of this toolbar.
	 * @param state the new flag value
	 */
	public void setEditable(boolean state) {
		multiSelect = state;
	}

	/**
	 * Set this toolbar's DiagramCanvas6
	 * @param newModel a DiagramCanvas6 instance
	 */
	public void setModel(DiagramCanvas6 newModel) {
		selectionModel = newModel;
	}

	/**
	 * Returns the multiselect flag of this toolbar.
	 * @return the multiselect flag
	 */
	public boolean isModified() {
		return multiSelect;
	}

	/**
	 * Add a selectable button to this toolbar.
	 * @param newOwner the button to add
	 */
	public void setOwner(SelectableItem newOwner) {
		// The item must also be a Component. It is shown in the toolbar and kept in the list that
		// refresh() walks.
		super.add((Component)newOwner);

		buttons.add(newOwner);
	}
}
