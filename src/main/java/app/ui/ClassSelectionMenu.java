/*
 * A popup menu for a diagram element that adds a Select Class submenu ahead of the superclass
 * items; MenuPopulateListener3 fills that submenu on menu events. buildClassListPanel builds a
 * searchable list of the repository's Class elements, and small helper listeners that receive this
 * menu, the list and the model element handle filtering, hovering, picking and the initial
 * selection. The menu also listens to its model element's property changes, but only after
 * registerMenu has been called, and passes multiplicity changes on to ClassifierRole elements
 * through propagateStringChange.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ClassSelectionMenu extends ShapeContextMenu implements PropertyChangeListener {
	boolean listShown = false;
	public ClassSelectionMenu(DiagramElement5 ie) throws Exception {
		super(ie);
		addPopupMenuListener(new PopupMenuHandler2(this));
	}
	/**
	 * Returns null when the element has no model element or that model has no repository;
	 * otherwise a panel with the search field on top and the scrolling class list in the center.
	 */
	public Component buildClassListPanel() {
		JPanel result = null;
		Vector classNodes = new Vector();
		// A null entry goes in before the repository's classes; where it ends up depends on
		// NameComparator3 in the sort at the end.
		classNodes.add(null);
		ModelElement5 cr = element.getModelElement();
		if (cr != null) {
			DataTypeRepository repos = cr.getRepository();
			if (repos != null) {
				Iterator it = repos.iteratorByName("Class");
				if (it != null) {
					while (it.hasNext()) {
						classNodes.add(it.next());
					}
				}
				result = new JPanel();
				result.setLayout(new BorderLayout());
				final JTextField filterField = new JTextField();
				filterField.setText("<Search>");
				filterField.addFocusListener(new ClearOnFocus(this, filterField));
				JPanel searchPanel = new JPanel();
				searchPanel.setLayout(new BorderLayout());
				JComponent searchLabel = new JLabel(Icons5.searchIcon);
				searchLabel.setBorder(BorderFactory.createEmptyBorder(4, 10, 4, 6));
				searchPanel.add(BorderLayout.WEST, searchLabel);
				searchPanel.add(BorderLayout.CENTER, filterField);
				searchPanel.setPreferredSize(new Dimension(10, 20));
				final JList classList = new JList(classNodes);
				ModelElement5 originalType = cr.getObject("baseClassifier");
				JComponent scrollList = new JScrollPane(classList);
				// Selecting the current baseClassifier is queued on the event thread, so it runs
				// after this method has returned and the list is in place.
				SwingUtilities.invokeLater(
					new SelectValueTask(this, originalType, classList));
				classList.setOpaque(false);
				classList.setBackground(null);
				classList.setBorder(null);
				classList.setVisibleRowCount(8);
				classList.addMouseListener(
					new ClassifierPickListener(this, classList, cr, result));
				classList.addMouseMotionListener(
					new ListHoverHandler(this, classList));
				classList.setCellRenderer(new NamedElementRenderer2(originalType));
				// Width gets 25 extra pixels and height is capped at 140; a preferred 120x200 list
				// gives a 145x140 scroll pane.
				Dimension d = classList.getPreferredSize();
				d.width += 25;
				if (d.height > 140)
					d.height = 140;
				scrollList.setPreferredSize(d);
				scrollList.setBorder(null);
				// Pressing Enter in the search field and a mouse pick in the list go to listeners
				// given the same list, model element and panel.
				filterField.addActionListener(
					new ClassifierSelectListener(this, classList, cr, result));
				filterField.setPreferredSize(new Dimension(10, 20));
				filterField.getDocument().addDocumentListener(
					new FilterDocumentListener(this, filterField, classNodes, classList));
				result.add(BorderLayout.CENTER, scrollList);
				result.add(BorderLayout.NORTH, searchPanel);
				// The sort runs after the list and the filter listener were handed classNodes, so
				// it reorders that same vector object rather than a separate one.
				Collections.sort(classNodes, new NameComparator3());
			}
		}
		return result;
	}
	/**
	 * The Select Class submenu is added before the items the superclass adds.
	 */
	protected void addPopupProcessorItems() {
		add(createMenu());
		super.addPopupProcessorItems();
	}
	/**
	 * Builds the translated Create Class... item; any exception from creating its listener is
	 * swallowed, leaving the item without an action listener.
	 */
	final JMenuItem createCreateClassItem() {
		JMenuItem it =
			new JMenuItem(
                                LanguageManager.
                                        getInstance().
                                                translate("Create Class..."),
                                                Icons5.addIcon);
		try {
			it.addActionListener(new ClassifierSelectionListener2(this));
		} catch (Exception ex) {
		}
		return it;
	}
	/**
	 * Does nothing without a model element; otherwise DeferredAction is queued on the event
	 * thread.
	 */
	final void refreshClassList() {
		final ModelElement5 mod = element.getModelElement();
		if (mod != null) {
			SwingUtilities.invokeLater(new DeferredAction(this, mod));
		}
	}
	/**
	 * Must be called for propertyChange to receive events; does nothing when the element has no
	 * model element.
	 */
	final void registerMenu() {
		ObjectModel m = element.getModelElement();
		if (m != null)
			m.addPropertyChangeListener(this);
	}
	/**
	 * Only multiplicity changes are handled, and the code expects the new value to be a String and
	 * the source a ModelElement5.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		String propName = evt.getPropertyName();
		if ("multiplicity".equals(propName)) {
			String value = (String) evt.getNewValue();
			ModelElement5 el = (ModelElement5) evt.getSource();
			propagateStringChange(el, propName, "ClassifierRole", value);
		}
	}
	/**
	 * The submenu is returned empty; MenuPopulateListener3 gets it so it can fill it on menu
	 * events.
	 */
	private Component createMenu() {
		JMenu result = new JMenu("Select Class");
		result.setIcon(ClassIcons.selectIcon);
		result.addMenuListener(new MenuPopulateListener3(this, result));
		return result;
	}
}
