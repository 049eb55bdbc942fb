/*
 * Context menu for one model element in a tree. bind stores the element and tree, then buildMenu
 * fills the menu with specification, rename, delete and select-in-diagram items, plus optional
 * form, update, collapse and sorting items. Rename changes the model element's name directly,
 * while delete and select are only reported to the tree's handler. bind must run before any action
 * method, since each one reads element and tree.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ModelMenu2 extends ContextMenuItem {
	protected JMenuItem renameItem;
	protected DiagramElement5 element;
	protected JMenuItem deleteItem;
	protected JMenuItem specItem = new JMenuItem();
	protected JMenuItem selectItem = new JMenuItem();

	final void confirmAndDelete() {
		boolean confirmed = true;
		// Asks only when the general options turn delete confirmation on; otherwise deletion goes
		// ahead at once.
		if (OptionsManager.getInstance().getGeneralOptions().isConfirmDelete()) {
			// Any answer other than YES_OPTION counts as a refusal.
			confirmed = Dialogs.showConfirmDialog(SwingUtilities.getRoot(
					getInvoker()), "Are you sure you want to delete model \""
					+ element.getModelElement().getName() + "\"?", "Delete",
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
		}
		// The removal is passed to the tree's handler as a one-element array; this class does not
		// change the model itself.
		if (confirmed)
			tree.getHandler().linksRemoved(
					new DiagramElement5[] { element });
	}

	final void rename() {
		String s = Dialogs.showPrefilledInputDialog(SwingUtilities.getRoot(
				getInvoker()), "Input the new name.", element.getModelElement()
				.getName());
		// A null result leaves the name unchanged; any non-null string, even an empty one, becomes
		// the new name.
		if (s != null)
			element.getModelElement().setName(s);
	}

	final void selectInDiagram() {
		tree.getHandler().linkChanged(element);
	}

	/**
	 * Rename and delete items get their text and icons here; the specification and select items
	 * get theirs in buildMenu.
	 */
	public ModelMenu2() {
		renameItem = new JMenuItem("Rename...", Icons3.RENAME);
		deleteItem = new JMenuItem("Delete", Icons3.DELETE);
	}

	final void showSpecification() {
		WindowFactory.getInstance().createWindowForComponent(SwingUtilities.getRoot(
				getInvoker()), element.getModelElement(), null).show();
	}

	/**
	 * Adds listeners on every call. A null name shows as "Open  Specification...". Element items
	 * need both the ElementKind switch and allClassesOrPackages.
	 */
	protected void buildMenu() {
		String s = element.getModelElement().getName();
		if (s == null)
			s = "";
		specItem.setText("Open " + s + " Specification...");
		specItem.setIcon(Icons3.SPECIFICATION);
		specItem
				.addActionListener(new CallbackActionListener2(this));
		add(specItem);
		renameItem.addActionListener(new ActionHandler10(this));
		add(renameItem);
		// Form items go between rename and delete, and only when allClassesOrPackages holds.
		if (allClassesOrPackages())
			addFormMenu();
		deleteItem.addActionListener(new ActionForwarder13(this));
		add(deleteItem);
		addSeparator();
		selectItem.setText("Select In Diagram");
		selectItem.setIcon(Icons3.SELECT_IN_DIAGRAM);
		selectItem.addActionListener(new Controller(
				this));
		add(selectItem);
		if (ElementKind.getInstance().isEnabled() && allClassesOrPackages()) {
			addSeparator();
			addUpdateItem();
			addSelectInItem();
		}
		// Collapse and expand items are offered only when the tree node has children.
		if (element.getChildCount() > 0) {
			addSeparator();
			addCollapseExpandItems();
		}
		addSeparator();
		addSortingMenu();
	}

	public void bind(Object value, ExpandableTree treepanel) {
		// Values of any other type are ignored, which keeps the previous element and menu.
		if (value instanceof DiagramElement5) {
			element = (DiagramElement5) value;
			tree = treepanel;
			buildMenu();
		}
	}
}
