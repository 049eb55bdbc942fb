/*
 * Modal dialog that gathers a scenario name and a table pairing each action state with a
 * collaboration diagram. Callers add rows with addItem, may pre-assign diagrams with assignToRow
 * or fillEmptyChoices, then show it; onOk and onCancel copy the table's action states and
 * collaborations into fields and hide the dialog. Afterwards getResult tells OK (1) from cancel or
 * close (-1), and getItems and getSelectedElements return those copies, which stay null if neither
 * handler ran.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class CreateScenarioDialog extends JDialog {
	private JLabel nameLabel;
	private JPanel namePanel = new JPanel();
	private JTextField nameField;
	private static final String TITLE = "Create Scenario";
	private ActionStateTableModel tableModel;
	private ShapeElement[] items;
	private AbstractDiagram[] selectedElements;
	/**
	 * 1 after OK, -1 otherwise; it starts at -1, so closing the window without pressing a button
	 * reads as cancel.
	 */
	private int result;
	private JPanel buttonPanel;
	private JButton okButton;
	private JButton cancelButton;
	private JScrollPane tableScroll;
	private JTable table;

	final void onOk(ActionEvent ae2) {
		items = tableModel.getActionStates();
		selectedElements = tableModel.getCollaborations();
		result = 1;
		setVisible(false);
	}

	public CreateScenarioDialog(Frame frame, boolean modal) {
		super(frame, "Create Scenario", modal);
		nameLabel = new JLabel("Scenario Name: ");
		nameField = new JTextField("Untitled Scenario");
		buttonPanel = new JPanel();
		okButton = new JButton("OK");
		cancelButton = new JButton("Cancel");
		tableScroll = new JScrollPane();
		tableModel = new ActionStateTableModel();
		table = new JTable(tableModel);
		items = null;
		selectedElements = null;
		result = -1;
		try {
			// A failure while building the layout, such as a missing column header, is only
			// printed, leaving a partly built dialog.
			initLayout();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void initLayout() {
		// Forces modality even when a constructor was given modal false.
		setModal(true);
		Container container = getContentPane();
		container.setLayout(new BorderLayout());
		namePanel.setLayout(new BorderLayout());
		// The buttons sit at the right.
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		container.add(namePanel, "North");
		container.add(tableScroll, "Center");
		container.add(buttonPanel, "South");
		namePanel.add(nameLabel, "West");
		namePanel.add(nameField, "Center");
		tableScroll.getViewport().add(table);
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		// Columns are looked up by header text, so these names must match the headers the table
		// model reports; JTable.getColumn throws IllegalArgumentException otherwise.
		TableColumn tablecolumn = table.getColumn(" ");
		tablecolumn.setMaxWidth(25);
		DefaultTableCellRenderer defaulttablecellrenderer = new DefaultTableCellRenderer();
		defaulttablecellrenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		tablecolumn.setCellRenderer(defaulttablecellrenderer);
		TableColumn tablecolumn1 = table.getColumn("Collaboration Diagram");
		tablecolumn1.setCellEditor(new CollaborationCellEditor());
		tablecolumn1.setCellRenderer(new ObjectCellRenderer());
		TableColumn tablecolumn2 = table.getColumn("Action State");
		tablecolumn2.setCellRenderer(new StateCellRenderer());
		// Centres a 600 by 300 dialog on its parent: a parent at (100, 50) sized 800 by 600 gives
		// x = 100 + 400 - 300 = 200 and y = 50 + 300 - 150 = 200.
		Component component = getParent();
		if (component != null) {
			Rectangle rectangle = component.getBounds();
			int i = 600;
			int j = 300;
			int k = (int) ((rectangle.getX() + rectangle.getWidth() / 2D) - i / 2);
			int l = (int) ((rectangle.getY() + rectangle.getHeight() / 2D) - j / 2);
			setBounds(k, l, i, j);
		} else {
			setBounds(0, 0, 600, 300);
		}
		okButton.addActionListener(new DelegatingActionListener34(this));
		cancelButton.addActionListener(new DispatchActionListener3(this));
	}

	/**
	 * Copies the table contents just as onOk does, so getItems is non-null after cancel too; only
	 * the result differs.
	 */
	final void onCancel(ActionEvent ae1) {
		items = tableModel.getActionStates();
		selectedElements = tableModel.getCollaborations();
		result = -1;
		setVisible(false);
	}

	public CreateScenarioDialog() {
		super((JFrame) null, "Create Scenario", true);
		nameLabel = new JLabel("Scenario Name: ");
		nameField = new JTextField("Untitled Scenario");
		buttonPanel = new JPanel();
		okButton = new JButton("OK");
		cancelButton = new JButton("Cancel");
		tableScroll = new JScrollPane();
		tableModel = new ActionStateTableModel();
		table = new JTable(tableModel);
		items = null;
		selectedElements = null;
		result = -1;
		try {
			initLayout();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public int getResult() {
		return result;
	}

	public String getScenarioName() {
		return nameField.getText();
	}

	public AbstractDiagram[] getSelectedElements() {
		return selectedElements;
	}

	public void setResult(int i) {
		result = i;
	}

	public void setScenarioName(String s) {
		nameField.setText(s);
	}

	/**
	 * Disabling the field both blocks editing and greys it out.
	 */
	public void setNameEditable(boolean editable) {
		nameField.setEnabled(editable);
	}

	public ShapeElement[] getItems() {
		return items;
	}

	public void addItem(ShapeElement slshapeelement) {
		tableModel.addActionState(slshapeelement);
	}

	public CreateScenarioDialog(Dialog dialog, boolean modal) {
		super(dialog, "Create Scenario", modal);
		nameLabel = new JLabel("Scenario Name: ");
		nameField = new JTextField("Untitled Scenario");
		buttonPanel = new JPanel();
		okButton = new JButton("OK");
		cancelButton = new JButton("Cancel");
		tableScroll = new JScrollPane();
		tableModel = new ActionStateTableModel();
		table = new JTable(tableModel);
		items = null;
		selectedElements = null;
		result = -1;
		try {
			initLayout();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Scans rows from last to first and matches model column 1 by identity, not equals, so when an
	 * element appears in several rows only the highest-index row gets the diagram in column 2;
	 * returns false when nothing matches or the model is null.
	 */
	public boolean assignToRow(ShapeElement slshapeelement,
			AbstractDiagram etdiagram) {
		TableModel tablemodel = table.getModel();
		if (tablemodel != null) {
			for (int i = tablemodel.getRowCount() - 1; i >= 0; i--) {
				Object value = tablemodel.getValueAt(i, 1);
				if (value != null && value == slshapeelement) {
					tablemodel.setValueAt(etdiagram, i, 2);
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * For each row whose model column 2 is null, builds a fresh collaboration editor for that row
	 * and stores the first item of its combo box; rows already holding a value are left alone, and
	 * if the editor is not a combo box the cell stays null.
	 */
	public void fillEmptyChoices() {
		TableModel tablemodel = table.getModel();
		if (tablemodel != null) {
			int j = 2;
			int i = tablemodel.getRowCount();
			for (int k = 0; k < i; k++) {
				Object value = tablemodel.getValueAt(k, j);
				if (value == null) {
					CollaborationCellEditor collaborationcelleditor = new CollaborationCellEditor();
					Component component = collaborationcelleditor
							.getTableCellEditorComponent(table,null, false, k, j);
					if (component instanceof JComboBox) {
						Object firstChoice = ((JComboBox) component).getItemAt(0);
						tablemodel.setValueAt(firstChoice, k, j);
					}
				}
			}

		}
	}
}
