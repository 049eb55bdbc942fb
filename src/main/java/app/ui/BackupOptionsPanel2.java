/*
 * A dialog page that builds its table model from the given options and shows it in a scrolling
 * table below a row with the set-all box and the backup combo. The controls get listener objects
 * that hold this panel and reach back through its package fields. Column widths are left to a
 * resize listener on the scroll pane.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The backup page for the files to update or delete: one row per file, a "Set All to Perform"
 * box and the backup action for all rows. Built like BackupOptionsPanel, the page of the files
 * to move.
 */
public class BackupOptionsPanel2 extends JPanel implements DialogPage
{
	ValueTableModel tableModel;
	JComboBox backupCombo = new JComboBox();
	JCheckBox setAllCheck = new JCheckBox();
	JScrollPane scrollPane = new JScrollPane();
	JTable table = new JTable();
	/**
	 * Set until the first resize has spread the column widths.
	 */
	boolean ready = true;
	private JPanel optionsPanel = new JPanel();
	private static final int INSET_SIZE = 5;
	private static final int GAP_SIZE = 5;

	public BackupOptionsPanel2(NamedIntOption[] items)
	{
		tableModel = new ValueTableModel(items);
		// The model creates the columns that buildLayout configures.
		table.setModel(tableModel);
		buildLayout();
	}

	private void buildLayout()
	{
		this.setLayout(new BorderLayout(GAP_SIZE*2, GAP_SIZE*2));

		optionsPanel.setLayout(new GridBagLayout());
		setAllCheck.setText(LanguageManager.getInstance().translate("Set All to Perform"));
		setAllCheck.setSelected(true);
		setAllCheck.addActionListener(new ToggleActionListener11(this));
		// The combo's items are added before its listener, so adding them, which selects the first
		// item, fires no backup change.
		backupCombo.addItem(LanguageManager.getInstance().translate("To \"bak\" folder"));
		backupCombo.addItem(LanguageManager.getInstance().translate("None"));
		backupCombo.addActionListener(new BackupOptionListener(this));
		optionsPanel.add(setAllCheck, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(INSET_SIZE, INSET_SIZE, INSET_SIZE, INSET_SIZE), 0, 0));
		optionsPanel.add(backupCombo, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(INSET_SIZE, INSET_SIZE, INSET_SIZE, INSET_SIZE), 0, 0));

		// Runs over the columns the model created. The editors below address columns 0 and 3 by
		// position, so the model needs at least four columns, and reordering is switched off to
		// keep those positions.
		for (int i = 0; i < table.getColumnCount(); i++) {
			table.getColumnModel().getColumn(i).setCellRenderer(new DiagramCellRenderer());
		}
		// Only the perform flag and the backup action are editable (ValueTableModel.isCellEditable).
		table.getColumnModel().getColumn(0).setCellEditor(new CheckBoxCellEditor3());
		table.getColumnModel().getColumn(3).setCellEditor(new BackupOptionCellEditor());
		table.getTableHeader().setReorderingAllowed(false);

		scrollPane.getViewport().add(table);
		// With auto-resize off, the columns keep their own widths and the viewport scrolls
		// sideways instead of squeezing the columns to fit.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		this.add(optionsPanel, BorderLayout.NORTH);
		this.add(scrollPane, BorderLayout.CENTER);

		// mouseListener is already set here, although it is declared below, because field
		// initializers run before the constructor body.
		scrollPane.addMouseListener(mouseListener);
		table.addMouseListener(mouseListener);
		table.getTableHeader().addMouseListener(mouseListener);
		scrollPane.addComponentListener(new ColumnResizeListener3(this));
	}

	/**
	 * Shared mouse listener of the scroll pane, the table and the table header.
	 */
	private MouseListener mouseListener = new PopupMenuMouseListener4(this);
}
