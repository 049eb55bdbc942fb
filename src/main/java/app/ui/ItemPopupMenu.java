/*
 * Popup menu for the rows of a TemplateEditorPanel, with add, insert, remove, fit-height and move
 * entries, each wired to its own listener that holds this menu. Which entries are enabled is read
 * from the panel once, in the constructor, so a menu built earlier does not follow later changes
 * in selection or row position.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ItemPopupMenu
	extends JPopupMenu
{
	TemplateEditorPanel rowState;

	public ItemPopupMenu(TemplateEditorPanel rowState) {
		this.rowState = rowState;
		boolean selected = this.rowState.hasSelection();
		JMenuItem addRow = new JMenuItem("Add Item");
		addRow.addActionListener(new ActionRunner3(this));
		add(addRow);

		JMenuItem insertRow = new JMenuItem("Insert Item");
        insertRow.addActionListener(new ActionRunListener(this));
        add(insertRow);
		
		JMenuItem removeRow = new JMenuItem("Remove Item");
		removeRow.addActionListener(new ActionForwarder28(this));
		add(removeRow);

		// Remove and fit-selected need a selected row, while add, insert and fit-all stay enabled
		// whatever the selection.
		removeRow.setEnabled(selected);
		
		addSeparator();
		
		JMenuItem fitRow = new JMenuItem("Fit Selected Row Height");
		fitRow.addActionListener(new RunActionListener7(this));
		add(fitRow);
		
		fitRow.setEnabled(selected);
		
		JMenuItem fitAll = new JMenuItem("Fit All Rows Height");
		fitAll.addActionListener(new NestedActionListener(this));
		add(fitAll);
		
		addSeparator();
		
		JMenuItem moveup = new JMenuItem("Move Up");
		moveup.addActionListener(new ApplyListener(this));
		add(moveup);
		
		moveup.setEnabled(this.rowState.canMoveUp());

		
		JMenuItem movedown = new JMenuItem("Move Down");
		movedown.addActionListener(new DelegatingActionListener39(this));
		add(movedown);
		movedown.setEnabled(this.rowState.canMoveDown());
	}
}
