/*
 * Extends the connector popup so the Role A and Role B submenus each end with a separator and an
 * item for renaming that role. The submenus are found by text prefix after the superclass has
 * built its items. Each edit opens an input dialog prefilled with the current name. Role A renames
 * the connector's root element and Role B its parent element.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Connectorns popupmeny */

public class RoleNameMenu extends ConnectorPopupMenu {

	/**
	 * Returns the first submenu whose text starts with Role A, or null; the loop stops at the
	 * first match.
	 */
	private JMenu findRoleAMenu() {

		JMenu menu = null;
		int componentCount = getComponentCount();
		Component component = null;

		for (int index = 0; menu == null && index < componentCount; index++) {
			component = getComponent(index);
			if (component instanceof JMenu) {
				JMenu probe = (JMenu) component;
				if (probe.getText().startsWith("Role A")) {
					menu = probe;
				}
			}
		}

		return menu;

	}

	public RoleNameMenu(DiagramElement5 diagramElement) {
		super(diagramElement);
	}

	final void editRoleAName() {

		// The diagram element's model element must be an ElementContainer4.
		ElementContainer4 theConnector = (ElementContainer4) element.getModelElement();
		AbstractDiagramElement item = theConnector.getRootElement();
		String currentText = item.getNameText();
		String newText = JOptionPane.showInputDialog(
				SwingUtilities.getRoot(this), currentText);
		// Cancel returns null and keeps the name; an empty entry is not null and is applied.
		if (newText != null) {
			item.rename(newText);
		}

	}

	// Definition in super

	protected void addPopupProcessorItems() {

		// Runs first so the role submenus exist to be searched.
		super.addPopupProcessorItems();

		JMenu menu = findRoleAMenu();

		LanguageManager lm = LanguageManager.getInstance();

		JMenuItem item1 = new JMenuItem(lm.translate("Edit Role A Role Name..."),
				Icons5.EDIT);
		item1.addActionListener(new ForwardingActionListener31(this));

		// With no Role A submenu, menu is null and this call fails.
		menu.addSeparator();
		menu.add(item1);

		JMenu bMenu = findRoleBMenu();

		JMenuItem item2 = new JMenuItem(lm.translate("Edit Role B Role Name..."),
				Icons5.EDIT);
		item2.addActionListener(new OwnerActionListener3(this));

		// Likewise this requires a submenu whose text starts with Role B.
		bMenu.addSeparator();
		bMenu.add(item2);

	}

	private JMenu findRoleBMenu() {

		JMenu menu = null;
		int componentCount = getComponentCount();
		Component component = null;

		for (int index = 0; menu == null && index < componentCount; index++) {
			component = getComponent(index);
			if (component instanceof JMenu) {
				JMenu probe = (JMenu) component;
				if (probe.getText().startsWith("Role B")) {
					menu = probe;
				}
			}
		}

		return menu;

	}

	final void editRoleBName() {

		ElementContainer4 theConnector = (ElementContainer4) element.getModelElement();
		AbstractDiagramElement item = theConnector.getParentElement();

		String currentText = item.getNameText();
		String newText = JOptionPane.showInputDialog(SwingUtilities.getRoot(this),
				currentText);
		if (newText != null) {

			item.rename(newText);
		}

	}

}
