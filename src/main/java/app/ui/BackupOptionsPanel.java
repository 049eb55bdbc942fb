/*
 * Builds the Backup options page: a table over the given files, backed by a PropertyTableModel8,
 * under a top row holding a "Set All to Perform" check box and an action chooser. The check box
 * and the chooser each get a listener that is given this panel. The constructor sets the model
 * before calling buildLayout, because a JTable creates its columns from its model and buildLayout
 * installs renderers and editors on columns 0 to 4. One mouse listener is shared by the scroll
 * pane, the table and its header, and a resize listener watches the scroll pane.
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
 * A dialog page for the Backup options. 
 */
public class BackupOptionsPanel extends JPanel implements DialogPage
{
	PropertyTableModel8 model;
	JComboBox actionChooser = new JComboBox();
	private static final int INSET_SIZE = 5;
	private JPanel optionsPanel = new JPanel();
	JScrollPane scrollPane = new JScrollPane();
	JCheckBox setAllCheckBox = new JCheckBox();
	JTable table = new JTable();
	private static final int GAP_SIZE = 5;
	boolean modified = true;

	private void buildLayout()
	{
		this.setLayout(new BorderLayout(
				GAP_SIZE*2, GAP_SIZE*2));

		optionsPanel.setLayout(new GridBagLayout());
		setAllCheckBox.setText(       LanguageManager.getInstance().translate("Set All to Perform"));
		setAllCheckBox.setSelected(true);
		setAllCheckBox.addActionListener(new CheckBoxActionListener2(this));
		// Items are added in this order, so index 0 is the "bak" folder choice and index 1 is
		// None.
		actionChooser.addItem((
			LanguageManager.getInstance().translate("To \"bak\" folder")));
		actionChooser.addItem(
			LanguageManager.getInstance().translate("None"));

		
		// The listener is registered after the items, so the selection made by the first addItem
		// on the empty combo box does not reach BakFolderListener.
		actionChooser.addActionListener(new BakFolderListener(this));
		
		// The check box sits at grid cell (0,0) anchored west and the chooser at (1,0) anchored
		// east; their equal weightx of 0.1 splits the spare width, which pushes them to opposite
		// sides.
		optionsPanel.add(setAllCheckBox,
			  new GridBagConstraints(0, 0, 1, 1,
			   0.1
			   , 0.0
			   , GridBagConstraints.WEST,
			   GridBagConstraints.NONE, 
			   new Insets(INSET_SIZE, INSET_SIZE, INSET_SIZE, INSET_SIZE), 0, 0));
		optionsPanel.add(actionChooser,
			  new GridBagConstraints(1, 0, 1, 1, 
			   0.1
			   , 0.0
			   , GridBagConstraints.EAST,
			   GridBagConstraints.NONE, 
			   new Insets(INSET_SIZE, INSET_SIZE, INSET_SIZE, INSET_SIZE), 0, 0));

		// getColumn throws if the model has fewer than five columns, so the model must supply at
		// least columns 0 to 4.
		table.getColumnModel().getColumn(0).setCellRenderer(new DiagramCellRenderer());
		table.getColumnModel().getColumn(1).setCellRenderer(new DiagramCellRenderer());
		table.getColumnModel().getColumn(2).setCellRenderer(new DiagramCellRenderer());
		table.getColumnModel().getColumn(3).setCellRenderer(new DiagramCellRenderer());
		table.getColumnModel().getColumn(4).setCellRenderer(new DiagramCellRenderer());

		
		// Only columns 0 and 4 get custom editors; the other columns keep the table's default
		// editors.
		table.getColumnModel().getColumn(0).setCellEditor(new CheckBoxCellEditor3());
		table.getColumnModel().getColumn(4).setCellEditor(new BackupOptionCellEditor());
		// With reordering off, the view column indices used above always match the model's
		// columns.
		table.getTableHeader().setReorderingAllowed(false);

		scrollPane.getViewport().add(table);
		
		// Columns keep their own widths instead of being squeezed to the viewport, and the scroll
		// pane scrolls horizontally when the table is wider.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		this.add(scrollPane, BorderLayout.CENTER);
		this.add(optionsPanel, BorderLayout.NORTH);
		
		// Field initializers run before the constructor body, so mouseListener is already set here
		// even though it is declared below.
		scrollPane.addMouseListener(mouseListener);
		table.addMouseListener(mouseListener);
		table.getTableHeader().addMouseListener(mouseListener);
		scrollPane.addComponentListener(new TableResizeListener(this));
	}

	public BackupOptionsPanel(PathedFile[] files)
	{
		model = new PropertyTableModel8(files);
		table.setModel(model);
		buildLayout();
	}

	/**
	 * Shared mouse listener of the scroll pane, the table 
	 * and the table header. 
	 */
	private MouseListener mouseListener = new PopupMenuMouseAdapter2(this);
}
