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
 * A panel for configuring class import.
 */
public class ImportOptionsPanel extends JPanel implements DialogPage {

    /** The table model presenting name clashes. */
    CheckableTableModel tableModel;

    /** The combo box allowing to decide what to do with the old class files. */
    JComboBox actionCombo = new JComboBox();

    /** General GUI constants. */
    private static final int gridInset = 5;

    /** The panel with all the buttons. */
    private JPanel buttonPanel = new JPanel();

    /** The scroll viewing <code>table</code>. */
    JScrollPane tableScroll = new JScrollPane();

    /** Check box setting all entries to be performed. */
    JCheckBox setAllCheck = new JCheckBox();

    /** The table showing class names and the decision if so to proceed with their import. */
    JTable table = new JTable();

    /** General GUI constants. */
    private static final int gridInsetPad = 5;

    /** General flag indicating whether <code>table</code> has knowledge of selection. */
    boolean active = true;

    /** The mouse handler shared by the scroll pane, the table and its header. */
    private MouseListener mouseHandler;

    /**
     * Creates a dialog page with included table.
     */
    public ImportOptionsPanel(NamedPairException[] nameClashes) {
        super();
        // Created before buildLayout, because buildLayout registers this one handler on the scroll
        // pane, the table and its header.
        mouseHandler = new PopupMenuMouseListener2(this);
        tableModel = new CheckableTableModel(nameClashes);
        // The model is set before buildLayout, which looks up columns 0 to 2; the model must
        // supply at least three columns or getColumn throws.
        table.setModel(tableModel);
        buildLayout();
    }

    /**
     * Initializes the widget layout.
     */
    private void buildLayout() {
        setLayout(new BorderLayout(10, 10));
        buttonPanel.setLayout(new GridBagLayout());
        setAllCheck.setText(LanguageManager.getInstance().translate("Set All to Perform"));
        setAllCheck.setSelected(true);
        setAllCheck.addActionListener(new SelectionListener9(this));
        actionCombo.addItem(LanguageManager.getInstance().translate("To \"bak\" folder"));
        actionCombo.addItem(LanguageManager.getInstance().translate("None"));
        // Attached after the items are added, so filling the list, which selects the first entry,
        // does not reach the listener.
        actionCombo.addActionListener(new BackupFolderListener(this));
        buttonPanel.add(setAllCheck, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                              new Insets(gridInset, gridInset, gridInset, gridInset), 0, 0));
        buttonPanel.add(actionCombo, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0,
                                              GridBagConstraints.EAST, GridBagConstraints.NONE,
                                              new Insets(gridInset, gridInset, gridInset, gridInset), 0, 0));

        table.getColumnModel().getColumn(0).setCellRenderer(new DiagramCellRenderer());
        table.getColumnModel().getColumn(1).setCellRenderer(new DiagramCellRenderer());
        table.getColumnModel().getColumn(2).setCellRenderer(new DiagramCellRenderer());
        // Only column 0 is editable through the check box editor; columns 1 and 2 just share the
        // renderer.
        table.getColumnModel().getColumn(0).setCellEditor(new CheckBoxCellEditor3());
        // Fixed order keeps each column where its index-bound setup above expects it.
        table.getTableHeader().setReorderingAllowed(false);

        tableScroll.getViewport().add(table);
        // Columns keep their own widths instead of being squeezed into the viewport; the table
        // scrolls horizontally instead.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        this.add(tableScroll, BorderLayout.CENTER);

        // The same handler on all three components, so clicks on empty viewport space, on rows and
        // on the header are handled alike.
        tableScroll.addMouseListener(mouseHandler);
        table.addMouseListener(mouseHandler);
        table.getTableHeader().addMouseListener(mouseHandler);
        tableScroll.addComponentListener(new ColumnResizeAdapter2(this));
    }
}
