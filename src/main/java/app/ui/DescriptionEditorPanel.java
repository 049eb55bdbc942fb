/*
 * Edits the source names of image entries and previews their icons, in one of two layouts chosen
 * by the mode passed to the constructor. In single mode a read-only name table drives a read-only
 * description and preview, and selecting one row enables the caller's action button. In multi mode
 * an editable table inside a RowMoverPanel holds the entries, and each selection change writes the
 * edited description text back into the previously shown entry before loading the new one. saveAll
 * flushes the pending text, removes deleted entries from LayoutPerspectiveStore and applies the
 * model's changes; reset reloads the model.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;

public class DescriptionEditorPanel extends JPanel implements UiDefaultKeys {
    /**
     * Holds MODE_SINGLE or MODE_MULTI; any value other than MODE_SINGLE gets the multi layout and
     * its listeners.
     */
    private int mode;

    public static final int MODE_MULTI = 0;

    RowMoverPanel multiTablePanel;

    ItemTableModel entries;

    private JPanel buttonPanel = new JPanel();

    private JScrollPane tableScroll;

    private JScrollPane descScroll;

    public static final int MODE_SINGLE = 1;

    /**
     * Row of the multi table whose entry is shown in descArea, or -1 when none; only
     * commitSelection changes it after the constructor sets -1.
     */
    private int selectedRow;

    /** The entry shown for selectedRow; a removal shifts the rows, but this stays the shown one. */
    private ImageEntry shownEntry;

    private ImagePreview preview;

    private JLabel descLabel;

    private NameTableModel tableModel;

    private JTextArea descArea;

    private JTable table;

    /**
     * The caller's button, enabled in single mode only while a row is selected.
     */
    private JButton actionButton;
    JButton removeButton = new JButton();

    /**
     * Lays out single mode: name table at the upper left, preview filling the right column,
     * description label and area below the table. The area is read-only, and its disabled text
     * color is set to the normal foreground so its text is not greyed if it is ever disabled.
     */
    private void buildSingleLayout() {

        setLayout(new GridBagLayout());
        tableModel = new NameTableModel(OptionsManager.getInstance()
                .getUIOptions());

        table.setModel(tableModel);
        table.getColumnModel().getColumn(0).setCellRenderer(
                new NameCellRenderer());

        table.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);

        table.getTableHeader().setReorderingAllowed(false);

        tableScroll.getViewport().add(table);
        tableScroll.setPreferredSize(new Dimension(10, 10));

        preview.setBorder(new TitledBorder(new EtchedBorder(), "Preview"));
        preview.setPreferredSize(new Dimension(10, 10));

        descLabel.setText("Description : ");
        descLabel.setDisplayedMnemonic('D');
        descArea.setEditable(false);
        descArea.setDisabledTextColor(descArea.getForeground());
        descArea.setLineWrap(true);
        descArea.setWrapStyleWord(true);
        descScroll.getViewport().add(descArea);
        descScroll.setPreferredSize(new Dimension(10, 10));

        // Weight x 0.2 here against 0.25 for the preview splits extra width between table and
        // preview; table and description each take weight y 0.1.
        add(tableScroll, new GridBagConstraints(0, 0, 1, 1, 0.2, 0.1,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(10, 10, 1, 2), 0, 0));

        // The REMAINDER gridheight makes the preview span down to the last
        // row.
        add(preview, new GridBagConstraints(1, 0, 1, GridBagConstraints.REMAINDER, 0.25, 0.4,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(10, 2, 1, 10), 0, 0));
        add(descLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
                        1, 10, 1, 10), 0, 0));
        add(descScroll, new GridBagConstraints(0, 2, 1, 1, 0, 0.1,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(1, 10, 10, 10), 0, 0));

    }

    /**
     * Single-mode selection handler: loads the selected entry's source name and icon, or clears
     * both and disables the action button when no row is selected.
     */
    final void updateFromSelection() {
        if (table.getSelectedRowCount() == 1) {
            int selectedRow1 = table.getSelectedRow();

            ImageEntry entry = (ImageEntry) tableModel.getValueAt(selectedRow1,
                    0);
            descArea.setText(entry.getSourceName());
            preview.setIcon(entry.getIcon());
            actionButton.setEnabled(true);
        } else {
            descArea.setText("");
            preview.setIcon(null);
            actionButton.setEnabled(false);
        }
    }

    /**
     * Multi mode: selection changes in the movable table and Remove clicks go to listener objects
     * bound to this panel.
     */
    private void addListeners() {

        multiTablePanel.getTable().getSelectionModel().addListSelectionListener(new DiagramSelectionListener(this));

        removeButton.addActionListener(new ModelActionListener4(this));
    }

    private void addTableListener() {

        table.getSelectionModel().addListSelectionListener(new SelectionListener3(this));

    }

    public static LayoutPerspectiveDialog createPlaceholder(int c) {
        return new LayoutPerspectiveDialog(c);
    }

    /**
     * Multi-mode selection handler. Order matters: the text still in descArea belongs to the old
     * selectedRow, so it is stored into that entry before selectedRow is overwritten and the new
     * entry's text replaces it. Example: editing row 2 and then clicking row 5 stores the text in
     * entry 2, then shows entry 5.
     */
    final void commitSelection() {
        JTable sourceTable = multiTablePanel.getTable();
        if (sourceTable.getSelectedRowCount() == 1) {
            if (selectedRow != -1) {
                ImageEntry entry = entries.getItemAt(selectedRow);
                entry.setSourceName(descArea.getText());
            }
            selectedRow = sourceTable.getSelectedRow();
            ImageEntry entry = entries.getItemAt(selectedRow);
            shownEntry = entry;
            descArea.setText(entry.getSourceName());
            preview.setIcon(entry.getIcon());
        } else {
            // The pending text is flushed to shownEntry, then the panel is emptied and selectedRow
            // reset to -1 so the next selection has nothing to save.
            if (selectedRow != -1) {
                shownEntry.setSourceName(descArea.getText());
            }
            descArea.setText("");
            preview.setIcon(null);
            selectedRow = -1;
        }
    }

    /**
     * Only multi mode creates entries, so in single mode this does nothing. The pending text is
     * written back first so applyChanges includes it; each removed item is dropped from
     * LayoutPerspectiveStore before the model's changes are applied.
     */
    public void saveAll() {
        if (entries != null) {
            if (selectedRow != -1) {
                ImageEntry entry = entries.getItemAt(selectedRow);
                entry.setSourceName(descArea.getText());
            }
            Enumeration c = entries.getRemovedItems();
            while (c.hasMoreElements()) {
                ImageEntry entry = (ImageEntry) c.nextElement();
                LayoutPerspectiveStore.getInstance().removeEntries(
                        entry);
            }
            entries.applyChanges();
        }

    }

    /**
     * Builds the multi layout: column 0 gets a name editor and renderer, column 1 a
     * DescriptionEditor and a CheckBoxCellRenderer2, a right-aligned Remove button sits below the
     * table, the preview is on the right and the description area runs along the bottom. Remove
     * starts disabled.
     */
    private void buildMultiLayout() {

        setLayout(new GridBagLayout());
        entries = new ItemTableModel(OptionsManager.getInstance()
                .getUIOptions());
        multiTablePanel = new RowMoverPanel(entries);
        multiTablePanel.getTable().getTableHeader().setReorderingAllowed(false);
        multiTablePanel.getTable().getColumnModel().getColumn(0).setCellEditor(
                new NameCellEditor());
        multiTablePanel.getTable().getColumnModel().getColumn(1).setCellEditor(
                new DescriptionEditor());

        multiTablePanel.getTable().getColumnModel().getColumn(0).setCellRenderer(
                new NameCellRenderer());
        multiTablePanel.getTable().getColumnModel().getColumn(1).setCellRenderer(
                new CheckBoxCellRenderer2());

        multiTablePanel.setPreferredSize(new Dimension(10, 10));

        preview.setBorder(new TitledBorder(new EtchedBorder(), "Preview"));
        preview.setPreferredSize(new Dimension(10, 10));

        
        removeButton.setText("Remove");
        removeButton.setMnemonic('m');
        removeButton.setEnabled(false);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        buttonPanel.add(removeButton);

        descLabel.setText("Description : ");
        descLabel.setDisplayedMnemonic('D');

        descArea.setLineWrap(true);
        descArea.setWrapStyleWord(true);
        descScroll.getViewport().add(descArea);
        descScroll.setPreferredSize(new Dimension(10, 10));

        add(multiTablePanel, new GridBagConstraints(0, 0, 1, 1, 0.2, 0.4,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(10, 10, 1, 2), 0, 0));
        add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(1, 10, 1, 2), 0, 0));

        // Grid height 2 places the preview beside both the table and the button row.
        add(preview, new GridBagConstraints(1, 0, 1, 2, 0.25, 0.45,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(10, 2, 1, 10), 0, 0));

        add(descLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
                        1, 10, 1, 10), 0, 0));
        // The REMAINDER gridwidth makes the description span to the end of
        // its row.
        add(descScroll, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER, 1, 0.1, 0.2,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(1, 10, 10, 10), 0, 0));

    }

    /**
     * Reloads the multi-mode model from its source; in single mode entries is null and nothing
     * happens.
     */
    public void reset() {
        if (entries != null)
            entries.resetFromSource();
    }

    /**
     * Components used by both layouts are created before either build method runs, since both
     * dereference them; selectedRow starts at -1 so the first commitSelection has no earlier text
     * to save.
     */
    public DescriptionEditorPanel(int c, JButton okButton) {
        table = new JTable();
        tableScroll = new JScrollPane();
        
        preview = new ImagePreview();
        
        descLabel = new JLabel();
        
        descArea = new JTextArea();
        descScroll = new JScrollPane();
        selectedRow = -1;
        mode = c;
        actionButton = okButton;
        if (mode == MODE_SINGLE) {
            buildSingleLayout();
            // Listeners are attached before the initial selection, so selecting the current row
            // already fills the description and preview.
            addTableListener();
            selectCurrentRow(table);
        } else {
            buildMultiLayout();
            addListeners();
            selectCurrentRow(multiTablePanel.getTable());

        }

    }

    /**
     * Selects the row whose entry name equals the UI options' footer value, or row 0 if none
     * matches. The loop runs over options.size() rows and reads column 0 of the table's model as
     * an ImageEntry; example: when the name in row 3 matches, the interval 3..3 is selected.
     */
    private void selectCurrentRow(JTable sourceTable) {
        UiOptions options = OptionsManager.getInstance().getUIOptions();
        String currentFooter = options.getFooter();
        int selectedIndex = 0;

        int l = options.size();
        TableModel model = sourceTable.getModel();

        for (int i = 0; i < l; i++) {

            String fileName = ((ImageEntry) model.getValueAt(i, 0)).getName();

            if (fileName.equals(currentFooter)) {
                selectedIndex = i;
                break;
            }
        }
        sourceTable.setRowSelectionInterval(selectedIndex, selectedIndex); // Select
        // one
    }

    /**
     * Only single mode reports an entry; multi mode and an empty single-mode selection return
     * null.
     */
    public ImageEntry getSelectedEntry() {
        if (mode == MODE_SINGLE) {
            int i = table.getSelectedRow();
            if (i >= 0)
                return (ImageEntry) tableModel.getValueAt(i, 0);
            else
                return null;
        }
        return null;
    }

}
