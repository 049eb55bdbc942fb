/*
 * Context menu for a concurrent state shape, so the wrapped element must be a ConcurrentState or
 * the casts fail. A Presentation Options submenu with two check items is added before the order
 * menu is built. The items start ticked from the clicked state, but a click applies the choice to
 * every ConcurrentState the parent diagram returns. The popup also gets a Region item, an Add
 * Region item, and a Remove Region submenu that is handed to a RegionMenuListener.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class RegionMenu extends ShapeContextMenu {

	public RegionMenu(DiagramElement5 elemnet) throws Exception {
		super(elemnet);
	}

	/**
	 * create the order menu
	 * @param language 
	 * @return JMenu order menu
	 */
	protected JMenu createOrderMenu(LanguageManager language) {
		// This runs before the superclass call, so the Presentation Options submenu is added to
		// this menu before the order menu is built.
		addPresentationOptions(language);
		return super.createOrderMenu(language);
	}

	private void addPresentationOptions(final LanguageManager language) {
		final ConcurrentState con = (ConcurrentState)element;
		final CheckMenuItem actionVisible = new CheckMenuItem(language.translate("Action Compartment"));
		actionVisible.addActionListener(new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				AbstractButton abstractButton = (AbstractButton) e.getSource();
				boolean selected = abstractButton.getModel().isSelected();
				setConcurrentActionsVisible(selected);
			}
		});
		actionVisible.setSelected(con.isActionCompartmentVisible());

		final CheckMenuItem internalTransVisible =
				new CheckMenuItem(language.translate("Internal Transition Compartment"));
		internalTransVisible.addActionListener(new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				AbstractButton abstractButton = (AbstractButton) e.getSource();
				boolean selected = abstractButton.getModel().isSelected();
				setConcurrentInternalVisible(selected);
			}
		});
		internalTransVisible.setSelected(con.isInternalTransitionVisible());
		JMenu presentOption = new JMenu(language.translate("Presentation Options"));
		presentOption.setIcon(Icons5.ICON);
		presentOption.add(actionVisible);
		presentOption.add(internalTransVisible);
		this.add(presentOption);
	}

	private void setConcurrentActionsVisible(boolean isVisible) {
		AbstractDiagram root = element.getParent();
		// A null result is allowed and leaves every state unchanged.
		DiagramElement5[] connections = root.findConnections("ConcurrentState");
		if (connections != null) {
			for (int i = 0; i < connections.length; i++) {
				DiagramElement5 connection = connections[i];
				ConcurrentState con = (ConcurrentState)connection;
				con.setActionCompartmentVisible(isVisible);
			}
		}
	}

	/**
	 * create the process and items
	 */
	protected void addPopupProcessorItems() {
		final ConcurrentState con = (ConcurrentState)element;
		addItem("Region");
		JMenuItem item = new JMenuItem("Add Region", Icons5.ICON);
		item.addActionListener(new NewItemListener(this, con));
		add(item);

		JMenu removes = new JMenu("Remove Region");
		removes.setIcon(Icons5.ICON);
		// determine if we can remove
		boolean disabled = con.size() > 2;
		removes.setEnabled(disabled);
		if (disabled) {
			removes.addMenuListener(new RegionMenuListener(this, con, removes));
		}
		add(removes);
	}

	final void setConcurrentInternalVisible(boolean isVisible) {
		AbstractDiagram root = element.getParent();
		// Same sweep as setConcurrentActionsVisible, but for the internal transition compartment.
		DiagramElement5[] connections = root.findConnections("ConcurrentState");
		if (connections != null) {
			for (int i = 0; i < connections.length; i++) {
				DiagramElement5 connection = connections[i];
				ConcurrentState con = (ConcurrentState)connection;
				con.setInternalTransitionVisible(isVisible);
			}
		}
	}
}
