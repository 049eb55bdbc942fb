/*
 * Re-evaluates which of the owner's eight toolbar buttons are enabled each time the tree selection
 * changes. It ignores the event itself and reads the owner's current selected node. The instanceof
 * checks run in order and the first match wins, so an object of a type that extends more than one
 * of the checked types gets the earlier branch. A selection that matches none of the types leaves
 * every button as it was.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * This helper class is used for tree selection.
 *
 */

class TreeSelectionEnabler implements TreeSelectionListener {

	private final ModelToolBar owner;

	/**
	 * Inner class constructor.
	 */
	TreeSelectionEnabler(ModelToolBar owner) {
		this.owner = owner;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
	 */
	public void valueChanged(TreeSelectionEvent e) {

		Object selection = owner.getSelectedNode();

		// Nothing selected: every add and delete action is disabled.
		if (selection == null) {
			owner.addPackageButton.setEnabled(false);
			owner.addClassButton.setEnabled(false);
			owner.addExtendButton.setEnabled(false);
			owner.addImplementButton.setEnabled(false);
			owner.addMethodButton.setEnabled(false);
			owner.addAttributeButton.setEnabled(false);
			owner.addParameterButton.setEnabled(false);
			owner.deleteButton.setEnabled(false);
		} else if (selection instanceof DefaultRootModel) {
			// Root: only packages and classes can be added, and the root cannot be deleted.
			owner.addPackageButton.setEnabled(true);
			owner.addClassButton.setEnabled(true);
			owner.addExtendButton.setEnabled(false);
			owner.addImplementButton.setEnabled(false);
			owner.addMethodButton.setEnabled(false);
			owner.addAttributeButton.setEnabled(false);
			owner.addParameterButton.setEnabled(false);
			owner.deleteButton.setEnabled(false);
		} else if (selection instanceof CompositeNode2) {
			// Same as the root, but this node can also be deleted.
			owner.addPackageButton.setEnabled(true);
			owner.addClassButton.setEnabled(true);
			owner.addExtendButton.setEnabled(false);
			owner.addImplementButton.setEnabled(false);
			owner.addMethodButton.setEnabled(false);
			owner.addAttributeButton.setEnabled(false);
			owner.addParameterButton.setEnabled(false);
			owner.deleteButton.setEnabled(true);
		} else if (selection instanceof Figure) {
			// Classes allow nested classes, extends and implements entries, methods, attributes
			// and deletion; only packages and parameters are disabled.
			owner.addPackageButton.setEnabled(false);
			owner.addClassButton.setEnabled(true);
			owner.addExtendButton.setEnabled(true);
			owner.addImplementButton.setEnabled(true);
			owner.addMethodButton.setEnabled(true);
			owner.addAttributeButton.setEnabled(true);
			owner.addParameterButton.setEnabled(false);
			owner.deleteButton.setEnabled(true);
		} else if (selection instanceof ElementLocator) {
			// This type and CodeField below only allow deletion.
			owner.addPackageButton.setEnabled(false);
			owner.addClassButton.setEnabled(false);
			owner.addExtendButton.setEnabled(false);
			owner.addImplementButton.setEnabled(false);
			owner.addMethodButton.setEnabled(false);
			owner.addAttributeButton.setEnabled(false);
			owner.addParameterButton.setEnabled(false);
			owner.deleteButton.setEnabled(true);
		} else if (selection instanceof CodeField) {
			owner.addPackageButton.setEnabled(false);
			owner.addClassButton.setEnabled(false);
			owner.addExtendButton.setEnabled(false);
			owner.addImplementButton.setEnabled(false);
			owner.addMethodButton.setEnabled(false);
			owner.addAttributeButton.setEnabled(false);
			owner.addParameterButton.setEnabled(false);
			owner.deleteButton.setEnabled(true);
		} else if (selection instanceof CodeMethodBase) {
			// Methods and, below, parameters both enable adding a parameter and deleting.
			owner.addPackageButton.setEnabled(false);
			owner.addClassButton.setEnabled(false);
			owner.addExtendButton.setEnabled(false);
			owner.addImplementButton.setEnabled(false);
			owner.addMethodButton.setEnabled(false);
			owner.addAttributeButton.setEnabled(false);
			owner.addParameterButton.setEnabled(true);
			owner.deleteButton.setEnabled(true);
		} else if (selection instanceof AbstractParameter) {
			owner.addPackageButton.setEnabled(false);
			owner.addClassButton.setEnabled(false);
			owner.addExtendButton.setEnabled(false);
			owner.addImplementButton.setEnabled(false);
			owner.addMethodButton.setEnabled(false);
			owner.addAttributeButton.setEnabled(false);
			owner.addParameterButton.setEnabled(true);
			owner.deleteButton.setEnabled(true);
		}
	}
}
