/*
 * Edits the file and URL resources attached to a model element as a three-column table.
 * buildChildren reads the element's ModelSource rows through FileTableLayout, wraps them in
 * ItemTableModel3 and builds the table, renderers, editors and move buttons on the first call.
 * Later calls only swap the model. Add, remove, move and row-height actions edit the table model,
 * and apply writes rows, column widths and row heights back to the owner element. Each row's
 * height is kept in its ModelSource through setMaxEntries and getMaxEntries.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/** 资源文件列表面板，绑定到 ModelSource 集合，提供添加、删除、移动与打开操作。 */
public class ResourceListPanel extends ModelContainer implements ResourceListConstants {
    private BevelButton moveDownButton;
    /**
     * True only for panels made with the no-argument constructor. Then every edit calls apply at
     * once; otherwise changes reach the owner only through an explicit apply.
     */
    private boolean autoUpdate;
    private ItemTableModel3 tableModel;
    private BevelButton moveUpButton;
    boolean updating = true;
    ModelElement5 owner;
    /**
     * Static, so it is shared by all panels. The parent folder of the last chosen file is where
     * the next file chooser opens.
     */
    public static File lastDirectory = null;
    ResizableTable table;

    public boolean canMoveDown() {
        if (this.table.getSelectedRowCount() == 0) {
            return false;
        }
        int[] rows = this.table.getSelectedRows();
        // getSelectedRows returns ascending indices, so the last entry is the bottom of the
        // selection. With 5 rows and selection {1, 4}, 4 equals rowCount-1 and the method returns
        // false.
        return rows[rows.length - 1] < this.table.getRowCount() - 1;
    }

    protected void buildChildren(CompositeElement2 parent, DataTypeRepository repository, ModelElement5 element) {
        // A null parent skips all work. The components are only built when a real parent is
        // supplied.
        if (parent != null) {
            super.buildChildren(parent, repository, element);
            this.owner = element;
            Vector lines = FileTableLayout.readFileObjects(element);
            this.tableModel = new ItemTableModel3(lines);
            if (this.table == null) {
                this.table = new ResizableTable(this.tableModel);
                this.table.setResizable(true);
                // Columns keep their widths and the table scrolls
                // horizontally instead of squeezing them.
                this.table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                this.table.getTableHeader().setReorderingAllowed(false);
                this.table.getSelectionModel().addListSelectionListener(new SelectionChangeListener6(this));
                this.table.addMouseListener(new TableMouseAdapter3(this));
                JScrollPane list = new JScrollPane(this.table);
                list.getViewport().addMouseListener(new TableMouseAdapter6(this));
                list.getViewport().addComponentListener(new ResizeListener7(this));
                TableColumnModel column = this.table.getColumnModel();
                column.getColumn(0).setCellRenderer(new FileTableCellRenderer());
                column.getColumn(1).setCellRenderer(new FileTableCellRenderer());
                column.getColumn(1).setCellEditor(new MultiLineCellEditor());
                column.getColumn(2).setCellRenderer(new FileTableCellRenderer(2));
                column.getColumn(2).setCellEditor(new MultiLineCellEditor());
                this.setLayout(new BorderLayout());
                this.add(list, "Center");
                this.add(this.createButtonPanel(), "East");
            } else {
                // Keeping the existing columns preserves their renderers, editors and widths.
                // Otherwise setModel would rebuild the columns and drop them.
                this.table.setAutoCreateColumnsFromModel(false);
                this.table.setModel(this.tableModel);
            }
            // Heights saved in each ModelSource are restored after the model is in place, then the
            // button states are recomputed for the current selection.
            this.applyRowHeights();
            this.updateButtons();
        }
    }

    public void setup(DataTypeRepository repository, ModelElement5 element) {
        // Passes a null parent, for which buildChildren does nothing.
        this.buildChildren(null, repository, element);
    }

    public ModelSource getSelectedItem() {
        int[] rows = this.table.getSelectedRows();
        // Only a single selected row yields an item. No selection or several rows give null.
        return rows.length == 1 ? (ModelSource) this.tableModel.getValueAt(rows[0], 0) : null;
    }

    public void updateRowHeights() {
        int rows = this.tableModel.getRowCount();
        for (int i = 0; i < rows; i++) {
            // Copies each row's current height into its ModelSource, the reverse of
            // applyRowHeights.
            ModelSource src = (ModelSource) this.tableModel.getValueAt(i, 0);
            src.setMaxEntries(this.table.getRowHeight(i));
        }
        if (this.autoUpdate) {
            this.apply();
        }
    }

    public void addFiles(int index) {
        JFileChooser fd;
        if (lastDirectory != null) {
            // The chooser opens in the folder of the last picked file, or in the workspace folder
            // on the first use.
            fd = new JFileChooser(lastDirectory.getParent());
        } else {
            fd = new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
        }
        fd.setMultiSelectionEnabled(true);
        int dm = fd.showOpenDialog(SwingUtilities.getRoot(this));
        if (dm == JFileChooser.APPROVE_OPTION) {
            File[] files = fd.getSelectedFiles();
            if (files.length > 0) {
                // The first selected file is remembered both in the workspace settings and in
                // lastDirectory.
                WorkspaceSettings.getInstance().setFolder(files[0]);
                lastDirectory = files[0];
                for (int i = 0; i < files.length; i++) {
                    ModelSource src = new ModelSource(ModelSource.TYPE_FILE, files[i].getName(), files[i].getAbsolutePath(), "");
                    this.tableModel.insertRow(src, index);
                }
                // The new rows are selected as one block. For example, three files inserted at
                // index 2 select rows 2 to 4.
                this.table.setRowSelectionInterval(index, index + files.length - 1);
                if (this.autoUpdate) {
                    this.apply();
                }
            }
        }
    }

    public ResourceListPanel(CompositeElement2 parent, DataTypeRepository repository, ModelElement5 element, ClassSet classSet) {
        super(parent, repository, element, classSet);
        this.autoUpdate = false;
    }

    public void addUrlAtSelection() {
        int row = this.table.getSelectedRow();
        // With no selection the URL is appended after the last row.
        if (row == -1) {
            row = this.table.getRowCount();
        }
        this.addUrl(row);
    }

    public void updateButtons() {
        // The buttons exist only after buildChildren has built the table, so this must run after
        // that.
        this.moveUpButton.setEnabled(this.canMoveUp());
        this.moveDownButton.setEnabled(this.canMoveDown());
    }

    public void addUrl(int index) {
        String url = Dialogs.showInputDialog(SwingUtilities.getRoot(this), "Input URL.");
        // A cancelled dialog returns null and an empty entry is ignored; in both cases nothing is
        // inserted.
        if (url != null && url.length() != 0) {
            ModelSource src = new ModelSource(ModelSource.TYPE_URL);
            src.setPath(url);
            this.tableModel.insertRow(src, index);
            this.table.setRowSelectionInterval(index, index);
            if (this.autoUpdate) {
                this.apply();
            }
        }
    }

    public void removeSelected() {
        int[] rows = this.table.getSelectedRows();
        // Rows are removed from the highest index down so the remaining indices stay valid. With
        // {1, 3}, removing 1 first would shift row 3 to 2.
        for (int i = rows.length - 1; i >= 0; i--) {
            this.tableModel.removeRow(rows[i]);
        }
        if (this.autoUpdate) {
            this.apply();
        }
    }

    public boolean canMoveUp() {
        if (this.table.getSelectedRowCount() == 0) {
            return false;
        }
        int[] rows = this.table.getSelectedRows();
        // Selection indices are ascending, so the first entry is the top row. The block can move
        // up only when that row is not row 0.
        return rows[0] > 0;
    }

    public void refreshSelected() {
        int row = this.table.getSelectedRow();
        if (row != -1) {
            // Only the lead selected row is re-measured, even when several rows are selected.
            this.updateRowHeight(row);
        }
        if (this.autoUpdate) {
            this.apply();
        }
    }

    public void applyRowHeights() {
        int rows = this.tableModel.getRowCount();
        for (int i = 0; i < rows; i++) {
            ModelSource src = (ModelSource) this.tableModel.getValueAt(i, 0);
            // Restores each row's height from the value saved in its ModelSource.
            this.table.setRowHeight(i, src.getMaxEntries());
        }
    }

    public int[] getSelectedRows() {
        return this.table.getSelectedRows();
    }

    public boolean moveSelectedRows(int offset) {
        // Needs at least one selected row; rows[0] is read below without a check. canMoveUp and
        // canMoveDown guard this.
        int[] rows = this.table.getSelectedRows();
        int shift;
        int i;
        if (offset < 0) {
            shift = offset;
            // The offset is clamped so the block stays inside the table. With selection {1, 2} and
            // offset -3, shift becomes -1 and the rows land on 0 and 1.
            if (rows[0] + offset < 0) {
                shift = -1 * rows[0];
            }
            this.table.removeRowSelectionInterval(0, this.table.getRowCount() - 1);
            // Upward moves go top row first and downward moves go bottom row first. That way a row
            // that is bubbling never passes a selected row that has not moved yet. The selection
            // is cleared first and rebuilt as each row lands.
            for (i = 0; i < rows.length; i++) {
                this.moveRow(rows[i], rows[i] + shift);
                this.table.addRowSelectionInterval(rows[i] + shift, rows[i] + shift);
            }
        } else {
            shift = offset;
            if (rows[rows.length - 1] + offset >= this.table.getRowCount()) {
                shift = this.table.getRowCount() - 1 - rows[rows.length - 1];
            }
            this.table.removeRowSelectionInterval(0, this.table.getRowCount() - 1);
            for (i = rows.length - 1; i >= 0; i--) {
                this.moveRow(rows[i], rows[i] + shift);
                this.table.addRowSelectionInterval(rows[i] + shift, rows[i] + shift);
            }
        }
        TableModel tm = this.table.getModel();
        if (tm instanceof AbstractTableModel) {
            ((AbstractTableModel) tm).fireTableRowsUpdated(rows[0], rows[rows.length - 1]);
        }
        // The result is true whenever the method returns normally.
        return true;
    }

    public void moveRow(int from, int to) {
        int i;
        if (from < to) {
            // The row moves one step at a time by swapping with its neighbour. Going from 1 to 4
            // calls moveRowDown(1), (2) and (3).
            for (i = from; i < to; i++) {
                this.tableModel.moveRowDown(i);
            }
        } else {
            for (i = from; i > to; i--) {
                this.tableModel.moveRowUp(i);
            }
        }
        // With autoUpdate, apply runs once for every row moved, so a three-row block move applies
        // three times.
        if (this.autoUpdate) {
            this.apply();
        }
    }

    private JPanel createButtonPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));
        this.moveUpButton = new BevelButton(ResourceListConstants.MOVE_UP_ICON);
        this.moveDownButton = new BevelButton(ResourceListConstants.MOVE_DOWN_ICON);
        Dimension size = this.moveUpButton.getPreferredSize();
        // Both buttons are made square using the preferred height: a height of h gives h by h.
        this.moveUpButton.setPreferredSize(new Dimension(size.height, size.height));
        this.moveDownButton.setPreferredSize(new Dimension(size.height, size.height));
        this.moveUpButton.addActionListener(new ClearActionListener7(this));
        this.moveDownButton.addActionListener(new ClearActionListener(this));
        // The buttons stack in grid column 0, with a 10-pixel strut between them.
        panel.add(this.moveUpButton, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(Box.createVerticalStrut(10), new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(this.moveDownButton, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        return panel;
    }

    public void refreshAllRowHeights() {
        int rows = this.table.getRowCount();
        for (int i = 0; i < rows; i++) {
            // Each row is re-measured from its renderers, and apply then runs once at the end
            // rather than per row.
            this.updateRowHeight(i);
        }
        if (this.autoUpdate) {
            this.apply();
        }
    }

    public void apply() {
        // Heights are copied into the sources before the rows are written, so the stored rows
        // carry current heights. owner must already be set by buildChildren.
        this.storeRowHeights();
        FileTableLayout.saveColumnWidths(this.table, this.owner);
        FileTableLayout.writeFileObjects(this.owner, this.tableModel.getRows());
    }

    private void storeRowHeights() {
        int rows = this.tableModel.getRowCount();
        for (int i = 0; i < rows; i++) {
            ModelSource src = (ModelSource) this.tableModel.getValueAt(i, 0);
            src.setMaxEntries(this.table.getRowHeight(i));
        }
    }

    public void addFile() {
        // Appends the chosen files after the last row.
        this.addFiles(this.table.getRowCount());
    }

    public void openSelected() {
        int row = this.table.getSelectedRow();
        if (row != -1) {
            this.openRow(row);
        }
    }

    public void addFileAtSelection() {
        int row = this.table.getSelectedRow();
        if (row == -1) {
            row = this.table.getRowCount();
        }
        this.addFiles(row);
    }

    public void removeRow(int index) {
        this.tableModel.removeRow(index);
        // Only removing the last row moves the selection and calls apply. With 4 rows, removing
        // index 3 leaves 3 rows and selects row 2. Removing index 1 changes neither the selection
        // nor the owner.
        if (index >= this.tableModel.getRowCount()) {
            int rows = this.tableModel.getRowCount();
            if (rows > 0) {
                this.table.setRowSelectionInterval(rows - 1, rows - 1);
            }
            if (this.autoUpdate) {
                this.apply();
            }
        }
    }

    public void addUrlAtEnd() {
        this.addUrl(this.table.getRowCount());
    }

    public void openRow(int row) {
        ModelSource src = (ModelSource) this.tableModel.getValueAt(row, 0);
        // File-type sources open through ProcessUtils, and every other type opens in a browser as
        // a URL. A failure shows a dialog with the path and is logged.
        if (src.getSourceType() == ModelSource.TYPE_FILE) {
            try {
                ProcessUtils.openFile(src.getPath());
            } catch (IOException e) {
                Dialogs.showMessageDialog(SwingUtilities.getRoot(this), "Cannot open file: " + src.getPath());
                Log.logStackTraceDebug(e);
            }
        } else {
            try {
                BrowserLauncher.openUrl(src.getPath());
            } catch (Exception e) {
                Dialogs.showMessageDialog(SwingUtilities.getRoot(this), "Cannot open the URL: " + src.getPath());
                Log.logStackTraceDebug(e);
            }
        }
    }

    public ResourceListPanel() {
        super(null, null, null, null);
        this.autoUpdate = false;
        // This is the only path that turns autoUpdate on.
        this.autoUpdate = true;
    }

    public void updateRowHeight(int row) {
        int maxHeight = 0;
        // Each column's renderer is sized to the column width before its preferred height is read,
        // so wrapped text reports its real height. Heights of 16, 48 and 32 give a row height of
        // 48.
        for (int n = 0; n < ResourceListConstants.COLUMN_NAMES.length; n++) {
            Object value = this.tableModel.getValueAt(row, n);
            TableCellRenderer renderer = this.table.getCellRenderer(row, n);
            Component comp = renderer.getTableCellRendererComponent(this.table, value, false, false, row, n);
            comp.setSize(this.table.getColumnModel().getColumn(n).getWidth(), comp.getHeight());
            maxHeight = Math.max(maxHeight, comp.getPreferredSize().height);
        }
        this.table.setRowHeight(row, maxHeight);
        ModelSource src = (ModelSource) this.tableModel.getValueAt(row, 0);
        // The measured height is also stored in the source, so apply persists it.
        src.setMaxEntries(maxHeight);
    }
}
