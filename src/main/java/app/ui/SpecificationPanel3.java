/*
 * Panel showing a model element's contents in a two-column table, with an Open Specification
 * button and a matching popup item that share one action listener. The ClassSet filter arrives
 * through selectionChanged, and opening is allowed only for a single selected row whose element
 * the filter does not contain. openSelected commits any cell edit, asks the WindowFactory for an
 * editor of the selected element and repaints the table when the modal dialog returns 0.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SpecificationPanel3 extends PagePanel implements SelectionListener {
	private ClassSet filter;
	private ModelElement5 element;
	private ModelTableModel tableModel;
	private MouseListener mouseHandler = new TablePopupMouseAdapter(this);
	RowFittingTable table;
	private ActionListener openAction = new SaveActionListener(this);
	JButton openButton;

	private Component createButton() {
		openButton = new JButton("Open Specification...");
		openButton.setMnemonic('p');
		openButton.addActionListener(openAction);
		return openButton;
	}
	public boolean canHandle(ItemList32 v) {
		// Stopping the editor commits a value still being typed into the table model before the
		// panel reports it can proceed.
		if (this.table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		return true;
	}

	public SpecificationPanel3(
		GridBagCell messages,
		DataTypeRepository target,
		ModelElement5 source) {
		super(messages, target, source);
		this.element = source;
		// buildLayout has to come first, because refreshView reaches updateButton, which uses
		// openButton and the table created there.
		buildLayout();
		this.refreshView();
	}

	private void buildLayout() {
		this.setLayout(new BorderLayout());
		add("Center", createTable());
		add("South", createButtonPanel());
	}
	public void apply() {
	}

	final void openSelected() {
		if (this.table.isEditing()) {
			this.table.getCellEditor().stopCellEditing();
		}
		int index = table.getSelectedRow();
		ModelElement5 selected = tableModel.getElement(index);
		WindowFactory factory = WindowFactory.getInstance();
		ConfigurationDialogPanel editor =
			factory.createElementModel(selected, filter);
		if (editor != null
			&& factory.runModal(editor, SwingUtilities.getRoot(this))
				== 0) {
			table.repaint();
		}
	}
	public void reload() {
		SwingUtilities.invokeLater(new PanelRefreshRunnable(this));
	}

	public void refreshView() {
		updateButton();
	}

	final void showPopup(MouseEvent event) {
		AdjustingPopupMenu menu = new AdjustingPopupMenu();
		JMenuItem item = new JMenuItem("Open Specification...");
		item.addActionListener(openAction);
		item.setEnabled(isOpenEnabled());
		menu.add(item);
		menu.show(event.getComponent(), event.getX(), event.getY());
	}

	final void updateButton() {
		openButton.setEnabled(isOpenEnabled());
	}

	private Component createTable() {
		tableModel = new ModelTableModel(element);
		table = new RowFittingTable(tableModel);
		// With auto-resize off the preferred widths of 60 and 360 are kept as set, and a wider
		// table scrolls horizontally instead of squeezing columns.
		table.setAutoResizeMode(RowFittingTable.AUTO_RESIZE_OFF);
		TableColumnModel cm = table.getColumnModel();
		TableColumn c = cm.getColumn(0);
		c.setPreferredWidth(60);
		c = cm.getColumn(1);
		c.setPreferredWidth(360);
		table.addMouseListener(mouseHandler);
		table.getSelectionModel().addListSelectionListener(
			new SelectionRefreshListener2(this));
		JScrollPane scroller = new JScrollPane(table);
		// The handler is also added to the viewport so that a click on the empty area below the
		// rows can still open the popup.
		scroller.getViewport().addMouseListener(mouseHandler);
		return scroller;
	}

	public void selectionChanged(ClassSet classSet) {
		// The button state is not refreshed here; it follows the new filter on the next
		// updateButton call.
		filter = classSet;
	}

	private Component createButtonPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		panel.add(createButton());
		return panel;
	}

	private boolean isOpenEnabled() {
		boolean rv = false;
		// enabled for a single selected row whose element the filter
		// does not contain.
		if (table.getSelectedRowCount() == 1 && filter != null) {
			int index = table.getSelectedRow();
			ModelElement5 selected = tableModel.getElement(index);
			rv = !filter.containsClass(selected);
		}
		return rv;
	}
}
