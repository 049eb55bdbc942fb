/*
 * Table cell editor that pairs an editable combo box of stereotype choices with a browse button.
 * getTableCellEditorComponent binds the ValueBinding cell value, rebuilds the choices for its
 * owner's type, and selects the current literal or target. getCellEditorValue returns either the
 * trimmed typed text or the chosen model element. refreshEditor opens a configuration dialog for
 * the selected element. Stopping or cancelling an edit only notifies the registered listeners.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class StereotypeCellEditor extends JPanel implements TableCellEditor {
	private Runnable updateTask = new SelectAllRunnable2(this);
	private JButton browseButton;
	private ChangeEvent changeEvent = new ChangeEvent(this);
	/**
	 * Registered editor listeners. addCellEditorListener ignores null and duplicate listeners.
	 */
	private Vector listeners = new Vector();
	private ValueBinding modelElement;
	JComboBox comboBox;
	/**
	 * Choices from the last loadItems call; findItem searches these.
	 */
	private Object[] items;
	private transient ModelElement5 owner;
	private ListCellRendererPanel renderer;

	private void syncSelection() {
		// Literal text takes priority over a target, and with neither, nothing is selected.
		if (modelElement.hasLiteral()) {
			String s = modelElement.getLiteralText();
			comboBox.getEditor().setItem(s);
			comboBox.setSelectedItem(s);
		} else if (modelElement.hasTarget()) {
			NamedItem7 c = findItem(modelElement.getTarget());
			comboBox.setSelectedItem(c);
		} else {
			comboBox.setSelectedItem(null);
		}

		updateButtonState();
	}

	/**
	 * Collects the project stereotypes whose baseType equals the owner's type name, one per name.
	 * Each is replaced by the same-named element in the owner's repository folder when one exists.
	 * It then adds the repository's listener strings for that type and a leading null entry, and
	 * sorts everything with NameComparator.
	 */
	private Object[] loadItems() {

		Vector vector = new Vector();
		String s = owner.getTypeName();
		Vector vector1 = new Vector();
		DataTypeRepository c = ModelRepository3.getInstance().getProjectSettings();
		int i = c.countByName("Stereotype");

		for (int k = 0; k < i; k++) {
			ModelElement5 c2 = c.getElementAt("Stereotype", k);
			if (s.equals(c2.getStringOf("baseType"))) {

				String typeName = c2.getTypeName();
				String name = c2.getName();
				
				// A name already seen is skipped, so the first stereotype with that name wins.
				if (vector1.contains(name))
					continue;
				
				vector1.add(name);
				
				ModelElement5 c3 = owner.getRepository().findByNameInFolder(typeName, name);

				if (c3 != null)
					c2 = c3;
				
				vector.add(new NamedItem7(c2));
			}
		}

		String as[] = owner.getRepository().getListeners().get(s);
		if (as != null) {
			int l = as.length;
			for (int i1 = 0; i1 < l; i1++)
				vector.add(as[i1]);

		}
		// The null entry gives an empty choice. It is sorted with the rest, so its final position
		// depends on NameComparator.
		vector.insertElementAt(null, 0);
		items = new Object[vector.size()];
		vector.toArray(items);
		Arrays.sort(items, new NameComparator(this));
		return items;
	}

	public void cancelCellEditing() {
		int k = listeners.size();
		// Copies the listeners into an array first, so a listener that removes itself while
		// handling the event does not shift the loop's indices.
		if (k > 0) {
			CellEditorListener avcelleditorlistener[] = new CellEditorListener[k];
			listeners.toArray(avcelleditorlistener);
			for (int j = 0; j < k; j++)
				avcelleditorlistener[j].editingCanceled(changeEvent);

		}
	}

	private Component createComboBox() {
		comboBox = new JComboBox();
		comboBox.addActionListener(new CellEditorStopListener(this));

		renderer = new ListCellRendererPanel();
		comboBox.setRenderer(renderer);
		comboBox.setEditable(true);

		return comboBox;
	}

	public boolean stopCellEditing() {
		int k = listeners.size();
		if (k > 0) {
			CellEditorListener avcelleditorlistener[] = new CellEditorListener[k];
			listeners.toArray(avcelleditorlistener);
			for (int j = 0; j < k; j++)
				avcelleditorlistener[j].editingStopped(changeEvent);

		}
		return true;
	}

	public boolean isCellEditable(EventObject eventobject) {
		return true;
	}

	public boolean shouldSelectCell(EventObject eventobject) {
		return true;
	}

	public Component getTableCellEditorComponent(JTable jtable, Object value, boolean isSelected, int i, int k) {
		modelElement = (ValueBinding) value;

		renderer.setModel(modelElement);

		owner = (ModelElement5) modelElement.getOwner();
		// The items are rebuilt on every edit because the stereotype set depends on the owner's
		// type.
		comboBox.removeAllItems();
		loadItems();

		if (items != null) {
			int l = items.length;
			for (int k1 = 0; k1 < l; k1++)
				comboBox.addItem(items[k1]);

		}
		syncSelection();

		((JComponent) comboBox.getEditor().getEditorComponent()).setBorder(null);
		// Deferred with invokeLater so that updateTask runs after the table has installed this
		// editor.
		SwingUtilities.invokeLater(updateTask);

		return this;
	}

	private Component createBrowseButton() {
		browseButton = new JButton("...");
		browseButton.setPreferredSize(new Dimension(20, 20));
		browseButton.addActionListener(new DelegatingActionListener46(this));
		return browseButton;
	}

	private NamedItem7 findItem(ModelElement5 c) {
		NamedItem7 c1 = null;
		if (c != null) {
			int j = items.length;
			// Stops at the first item that wraps an element equal to c. Returns null when c is
			// null or nothing matches.
			for (int i = 0; c1 == null && i < j; i++) {
				Object item = items[i];
				if (item instanceof NamedItem7) {
					NamedItem7 c2 = (NamedItem7) item;
					if (c.equals(c2.getItem()))
						c1 = c2;
				}
			}

		}
		return c1;
	}

	final void updateButtonState() {
		boolean enabled = false;
		Object selected = comboBox.getSelectedItem();
		if (selected instanceof NamedItem7) {
			if (!"DataType".equals(((NamedItem7) selected).getItem().getTypeName()))
				enabled = true;
		}
		browseButton.setEnabled(enabled);
	}

	/**
	 * Blank or whitespace-only text yields null, and typed text "  abc " yields "abc".
	 */
	public Object getCellEditorValue() {
		Object value = null;
		Object item = comboBox.getEditor().getItem();

		if (item != null) {
			if (item instanceof String) {
				String s = (String) item;
				if (s.trim().length() > 0)
					value = s.trim();
			} else if (item instanceof NamedItem7)
				value = ((NamedItem7) item).getItem();
		} else {
			value = null;
		}
		return value;
	}

	private void buildLayout() {
		setLayout(new BorderLayout());
		add("Center", createComboBox());
		add("East", createBrowseButton());
	}

	public void removeCellEditorListener(CellEditorListener celleditorlistener) {
		listeners.remove(celleditorlistener);
	}

	public StereotypeCellEditor() {
		buildLayout();
	}

	public void addCellEditorListener(CellEditorListener celleditorlistener) {
		if (celleditorlistener != null && !listeners.contains(celleditorlistener))
			listeners.add(celleditorlistener);
	}

	final void refreshEditor() {
		// Expects a NamedItem7 selection, which is the only kind for which updateButtonState
		// enables the browse button.
		ModelElement5 c = ((NamedItem7) comboBox.getSelectedItem()).getItem();
		WindowFactory c1 = WindowFactory.getInstance();
		ConfigurationDialogPanel c2 = c1.createElementModel(c, null);
		// The combo box is refreshed only when the element dialog returns 0.
		if (c2 != null && c1.runModal(c2, SwingUtilities.getRoot(this)) == 0)
			comboBox.updateUI();
	}
}
