/*
 * Swing panel that edits a use-case description as a two-column table of items, with Add and
 * Remove buttons, up and down arrows, and a combo of predefined templates. buildChildren copies
 * each predefined template, loads the element's description into template, wraps it in a
 * PropertyTableModel7 and lays out the controls. refreshView later reloads the same data into the
 * existing table and combo. While editing, row heights and column widths live in the table; apply
 * copies them into the items and the description, then writes it back.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

public class TemplateEditorPanel extends ModelContainer implements UseCaseDescriptionConstants
{
    private JButton removeButton;
    private static final String CONFIRM_REMOVE_ITEMS = "Are you sure you want to remove the items?";
    private static int DEFAULT_PANEL_WIDTH = 150;
    ResizableTable table;
    /**
     * Description under edit. Each item's position stores its row height in pixels; priority
     * stores column 0's width and level stores column 1's width.
     */
    NodeList2 template;
    boolean modified = true;
    private static final int PANEL_PADDING = 4;
    private BevelButton upButton;
    /**
     * Results of copyDescription on each predefined template, kept in the same order. They fill
     * the combo and are searched by name.
     */
    private NodeList2[] templates;
    private PropertyTableModel7 tableModel;
    private BevelButton downButton;
    JComboBox templateCombo;
    private JButton addButton;
    private JScrollPane scrollPane;
    private static final String REMOVE_ITEM_PREFIX = "Are you sure you want to remove the item ";
    
    /**
     * Fits a row to the taller of its two cells. Each cell's renderer component first gets its
     * column's width, so its preferred height is measured at the width it will be drawn. The
     * larger height becomes both the row height and the item's stored position; e.g. 32 px in
     * column 0 and 48 px in column 1 give a 48 px row.
     */
    public void updateRowHeight(final int row) {
        int n = 0;
        final Object value = this.tableModel.getValueAt(row, 0);
        final Component c = this.table.getCellRenderer(row, 0).getTableCellRendererComponent(this.table, value, false, false, row, 0);
        c.setSize(this.table.getColumnModel().getColumn(0).getWidth(), c.getHeight());
        n = c.getPreferredSize().height;
        final Object value2 = this.tableModel.getValueAt(row, 1);
        final Component c2 = this.table.getCellRenderer(row, 1).getTableCellRendererComponent(this.table, value2, false, false, row, 1);
        c2.setSize(this.table.getColumnModel().getColumn(1).getWidth(), c2.getHeight());
        final int n2 = c2.getPreferredSize().height;
        final int max = Math.max(n, n2);
        this.table.setRowHeight(row, Math.max(n, n2));
        this.template.getItem(row).setPosition(max);
    }
    
    public void insertIfSingleSelected() {
        if (this.table.getSelectedRowCount() == 1) {
            this.insertItem(this.table.getSelectedRow());
        }
    }
    
    /**
     * Walks from index n toward n2: moveDown for each index from n up to n2-1, or moveUp for each
     * index from n down to n2+1. E.g. n=2, n2=5 calls moveDown(2), moveDown(3), moveDown(4); n
     * equal to n2 does nothing.
     */
    public void shiftRows(final int n, final int n2) {
        if (n < n2) {
            for (int i = n; i < n2; ++i) {
                this.template.moveDown(i);
            }
        }
        else {
            for (int j = n; j > n2; --j) {
                this.template.moveUp(j);
            }
        }
    }
    
    /**
     * Reloads from factory what buildChildren loaded from its argument, reusing the existing
     * table, combo and buttons. Because setModel rebuilds the table's columns, the renderers and
     * editors must be set again after it.
     */
    public void refreshView() {
        NodeList2 findTemplate  = null;
        final NodeList2[] templates = UseCaseDescriptionTemplates.getTemplates();
        this.templates = new NodeList2[templates.length];
        for (int i = 0; i < templates.length; ++i) {
            this.templates[i] = UseCaseDescriptionIo.copyDescription(templates[i]);
        }
        this.template = new NodeList2();
        UseCaseDescriptionIo.loadDescription(this.template, this.factory);
        this.templateCombo.setModel(new DefaultComboBoxModel<NodeList2>(this.templates));
        this.tableModel = new PropertyTableModel7(this.template);
        this.table.setModel(this.tableModel);
        this.table.getColumnModel().getColumn(0).setCellRenderer(new TextCellRenderer());
        this.table.getColumnModel().getColumn(0).setCellEditor(new MultiLineCellEditor2());
        final FlowEventTableEditor flowEventTableEditor = new FlowEventTableEditor();
        this.table.getColumnModel().getColumn(1).setCellRenderer(flowEventTableEditor);
        this.table.getColumnModel().getColumn(1).setCellEditor(flowEventTableEditor);
        this.applyRowHeights(this.template, this.table);
        // A non-empty title only selects the matching combo entry and merges nothing. An empty or
        // null title applies the default template, then refits every row from its contents.
        final String title = this.template.getTitle();
        if (title != null) {
            if (title.length() != 0) {
                for (final NodeList2 findTemplate2 : this.templates) {
                    if (findTemplate2.getName().equals(title)) {
                        findTemplate = findTemplate2;
                        this.templateCombo.setSelectedItem(findTemplate);
                        break;
                    }
                }
            }
            else {
                findTemplate = this.findTemplate(UseCaseDescriptionTemplates.getDefaultTemplateName());
                this.templateCombo.setSelectedItem(findTemplate);
                this.switchTemplate(findTemplate);
                this.updateAllRowHeights();
            }
        }
        else {
            findTemplate = this.findTemplate(UseCaseDescriptionTemplates.getDefaultTemplateName());
            this.templateCombo.setSelectedItem(findTemplate);
            this.switchTemplate(findTemplate);
            this.updateAllRowHeights();
        }
        // A priority of 0 or less means no width was saved. Both columns then get half the
        // parent's width (e.g. 300 px each in a 600 px viewport), and the widths read back from
        // the columns are stored in the description.
        final int priority = this.template.getPriority();
        if (priority <= 0) {
            final int n = this.table.getParent().getWidth() / 2;
            this.table.getColumnModel().getColumn(0).setPreferredWidth(n);
            this.table.getColumnModel().getColumn(1).setPreferredWidth(n);
            this.template.setPriority(this.table.getColumnModel().getColumn(0).getWidth());
            this.template.setLevel(this.table.getColumnModel().getColumn(1).getWidth());
        }
        else {
            this.table.getColumnModel().getColumn(0).setPreferredWidth(priority);
            final int level = this.template.getLevel();
            this.table.getColumnModel().getColumn(1).setPreferredWidth(level);
        }
        this.updateButtonStates();
    }
    
    /**
     * getSelectedRows is in ascending order, so the first entry is the topmost selected row, and
     * that row must not be row 0.
     */
    public boolean canMoveUp() {
        if (this.table.getSelectedRowCount() == 0) {
            return false;
        }
        final int[] selectedRows = this.table.getSelectedRows();
        return 0 < selectedRows[0];
    }
    
    public TemplateEditorPanel(final DataTypeRepository repository, final ModelElement5 modelElement5) {
        super(null, repository, modelElement5, null);
    }
    
    /**
     * Moves every selected row down one place, starting from the bottom so each row moves into a
     * slot no longer held by a selected row. Each row's height is saved into its item before the
     * shift. Afterwards both affected rows take their heights from the items now in them.
     * canMoveDown must be true: with no selection, or with the last row selected, the indices go
     * out of range.
     */
    public void moveDown() {
        Rectangle viewRect = null;
        final int[] selectedRows = this.table.getSelectedRows();
        // Selection is cleared first so the loop can add each row back at its new index.
        this.table.removeRowSelectionInterval(0, this.table.getRowCount() - 1);
        for (int i = selectedRows.length - 1; i >= 0; --i) {
            this.template.getItem(selectedRows[i]).setPosition(this.table.getRowHeight(selectedRows[i]));
            this.shiftRows(selectedRows[i], selectedRows[i] + 1);
            this.table.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
            this.table.setRowHeight(selectedRows[i], this.template.getItem(selectedRows[i]).getPosition());
            this.table.setRowHeight(selectedRows[i] + 1, this.template.getItem(selectedRows[i] + 1).getPosition());
        }
        this.template.reindex();
        this.tableModel.fireTableRowsUpdated(selectedRows[0], selectedRows[selectedRows.length - 1]);
        int n = 0;
        try {
            // Sums the heights of rows 0 through the block's new bottom row (last selected plus
            // one), which gives that row's bottom edge; e.g. a last selected row of 3 sums rows 0
            // to 4. If that edge is below the visible area, the view scrolls just far enough to
            // show it.
            for (int n2 = selectedRows[selectedRows.length - 1] + 2, j = 0; j < n2; ++j) {
                n += this.table.getRowHeight(j);
            }
            viewRect = this.scrollPane.getViewport().getViewRect();
            if (viewRect.y + viewRect.height < n) {
                this.scrollPane.getViewport().setViewPosition(new Point(viewRect.x, n - viewRect.height));
            }
        }
        catch (Exception ex) {}
    }
    
    public void addItem() {
        this.insertItem(this.template.size());
    }
    
    public boolean hasSelection() {
        return this.table.getSelectedRow() != -1;
    }
    
    /**
     * Both arrow buttons are square, with a side equal to the up button's preferred height.
     */
    private JPanel createSideButtons() {
        final JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new EmptyBorder(4, 4, 4, 4));
        this.upButton = new BevelButton(Icons5.UP_ICON);
        this.downButton = new BevelButton(Icons5.DOWN_ICON);
        final Dimension preferredSize = this.upButton.getPreferredSize();
        this.upButton.setPreferredSize(new Dimension(preferredSize.height, preferredSize.height));
        this.downButton.setPreferredSize(new Dimension(preferredSize.height, preferredSize.height));
        this.upButton.addActionListener(new ForwardingActionListener19(this));
        this.downButton.addActionListener(new InvokeActionListener(this));
        panel.add(this.upButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(Box.createVerticalStrut(10), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(this.downButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        return panel;
    }
    
    /**
     * Scales each column by the viewport width over the table width, so the columns keep their
     * proportions while filling the viewport. E.g. columns of 200 and 100 px in a 300 px table
     * inside a 450 px viewport become 300 and 150.
     */
    public void resizeColumns() {
        final int width = this.table.getWidth();
        final int width2 = this.table.getParent().getWidth();
        for (int columnCount = this.table.getColumnCount(), i = 0; i < columnCount; ++i) {
            this.table.getColumnModel().getColumn(i).setPreferredWidth((int)((float)this.table.getColumnModel().getColumn(i).getWidth() / width * width2));
        }
    }
    
    public void flushChanges() {
        this.apply();
    }
    
    /**
     * Reverse of applyRowHeights: copies each row's current height into the matching item's
     * position. If a lookup throws, that item is skipped and the loop continues.
     */
    private void syncRowHeights(final NodeList2 list, final JTable table) {
        for (int size = list.size(), i = 0; i < size; ++i) {
            try {
                list.getItem(i).setPosition(table.getRowHeight(i));
            }
            catch (Exception ex) {}
        }
    }
    
    public void updateAllRowHeights() {
        for (int rowCount = this.table.getRowCount(), i = 0; i < rowCount; ++i) {
            this.updateRowHeight(i);
        }
    }
    
    /**
     * Must run after the templates array is filled, because the combo is built from it.
     */
    private JPanel createTemplateSelector() {
        final JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        panel.setBorder(new EmptyBorder(4, 4, 4, 4));
        (this.templateCombo = new JComboBox<NodeList2>(this.templates)).addItemListener(new ItemSelectionListener(this));
        panel.add(new JLabel("Available template: "));
        panel.add(this.templateCombo);
        return panel;
    }
    
    /**
     * Restores row heights from item positions. A position of 0 means no height was stored, so
     * that row is measured from its contents instead.
     */
    private void applyRowHeights(final NodeList2 list, final JTable table) {
        for (int size = list.size(), i = 0; i < size; ++i) {
            try {
                final int position = list.getItem(i).getPosition();
                if (position == 0) {
                    this.updateRowHeight(i);
                }
                else {
                    table.setRowHeight(i, position);
                }
            }
            catch (Exception ex) {}
        }
    }
    
    private NodeList2 findTemplate(final String s) {
        NodeList2 list = null;
        for (int i = 0; i < this.templates.length; ++i) {
            if (this.templates[i].getName().equals(s)) {
                list = this.templates[i];
                break;
            }
        }
        return list;
    }
    
    private JPanel createActionPanel() {
        final JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        this.addButton = new JButton();
        this.addButton.setText("Add Item");
        this.addButton.addActionListener(new DelegatingActionListener7(this));
        panel.add(this.addButton);
        this.addButton.setMnemonic('A');
        this.removeButton = new JButton();
        this.removeButton.setText("Remove Item");
        this.removeButton.addActionListener(new DelegatingActionListener47(this));
        panel.add(this.removeButton);
        this.removeButton.setMnemonic('R');
        // Nothing is selected yet; updateButtonStates enables Remove once a row is selected.
        this.removeButton.setEnabled(false);
        return panel;
    }
    
    /**
     * Replaces the old template's part of the description with list, unless list's name already
     * equals the description's title. mergeFrom removes the items named in the old template,
     * leaving only items it does not name. The new template's items are inserted in front of
     * those, walking backwards while inserting at index 0 so they keep their order. E.g. old items
     * P and Q plus an extra R, switched to a template with X and Y, become X, Y, R.
     */
    final void switchTemplate(final NodeList2 list) {
        if (!list.getName().equals(this.template.getTitle())) {
            this.syncRowHeights(this.template, this.table);
            this.mergeFrom(this.template);
            for (int size = list.size(), i = size - 1; i >= 0; --i) {
                this.template.insertItem(list.getItem(i), 0);
            }
            this.template.setTitle(list.getName());
            this.table.updateUI();
            this.applyRowHeights(this.template, this.table);
            this.template.reindex();
        }
    }
    
    public TemplateEditorPanel(final CompositeElement2 compositeElement2, final DataTypeRepository repository, final ModelElement5 modelElement5, final ClassSet containerContext) {
        super(compositeElement2, repository, modelElement5, containerContext);
    }
    
    /**
     * Removes every selected item, first asking for confirmation when the general confirm-delete
     * option is on. The items are collected before any is removed, since removing by index would
     * shift the later indices. If a removed index now lies past the end, the last row is selected;
     * e.g. removing rows 3 and 4 of five selects row 2.
     */
    public void removeSelected() {
        final int[] selectedRows = this.table.getSelectedRows();
        final DiagramItemData[] array = new DiagramItemData[selectedRows.length];
        if (OptionsManager.getInstance().getGeneralOptions().isConfirmDelete()) {
            int showConfirmDialog;
            if (selectedRows.length == 1) {
                final String label = this.template.getItem(selectedRows[0]).getLabel();
                showConfirmDialog = Dialogs.showConfirmDialog(this, "Are you sure you want to remove the item \"" + label + "\"?", "Remove", JOptionPane.YES_NO_OPTION);
            }
            else {
                showConfirmDialog = Dialogs.showConfirmDialog(this, "Are you sure you want to remove the items?", "Remove", JOptionPane.YES_NO_OPTION);
            }
            // Any answer other than Yes cancels the removal.
            if (showConfirmDialog != JOptionPane.YES_OPTION) {
                return;
            }
        }
        for (int i = 0; i < selectedRows.length; ++i) {
            array[i] = this.template.getItem(selectedRows[i]);
        }
        for (int j = 0; j < selectedRows.length; ++j) {
            this.template.removeItem(array[j]);
        }
        this.table.updateUI();
        this.template.reindex();
        final int rowCount = this.table.getRowCount();
        if (rowCount != 0) {
            for (int k = 0; k < selectedRows.length; ++k) {
                if (selectedRows[k] >= rowCount) {
                    this.table.setRowSelectionInterval(rowCount - 1, rowCount - 1);
                    break;
                }
            }
        }
        else {
            this.removeButton.setEnabled(false);
        }
    }
    
    /**
     * Runs the superclass step first, then builds the table, its scroll pane and the four
     * surrounding panels. It matches the title to a template and applies the stored column widths.
     * Any exception is caught and logged at debug level, so setup stops at the step that failed.
     */
    protected void buildChildren(final CompositeElement2 compositeElement2, final DataTypeRepository repository, final ModelElement5 modelElement5) {
        NodeList2 list = null;
        super.buildChildren(compositeElement2, repository, modelElement5);
        try {
            final NodeList2[] templates = UseCaseDescriptionTemplates.getTemplates();
            this.templates = new NodeList2[templates.length];
            for (int i = 0; i < templates.length; ++i) {
                this.templates[i] = UseCaseDescriptionIo.copyDescription(templates[i]);
            }
            this.template = new NodeList2();
            UseCaseDescriptionIo.loadDescription(this.template, modelElement5);
            this.tableModel = new PropertyTableModel7(this.template);
            // One mouse handler serves both the table and the viewport area below its last row, so
            // clicks on empty space also reach it.
            final PopupMenuMouseAdapter tableMouseHandler8 = new PopupMenuMouseAdapter(this);
            (this.table = new AutoSizeTable(this.tableModel)).getTableHeader().setReorderingAllowed(false);
            // Stored column widths are kept and the table scrolls
            // sideways.
            this.table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.table.setResizable(true);
            this.table.getSelectionModel().addListSelectionListener(new SelectionChangeListener(this));
            this.table.addMouseListener(tableMouseHandler8);
            this.table.getColumnModel().getColumn(0).setCellRenderer(new TextCellRenderer());
            this.table.getColumnModel().getColumn(0).setCellEditor(new MultiLineCellEditor2());
            final FlowEventTableEditor flowEventTableEditor = new FlowEventTableEditor();
            this.table.getColumnModel().getColumn(1).setCellRenderer(flowEventTableEditor);
            this.table.getColumnModel().getColumn(1).setCellEditor(flowEventTableEditor);
            this.applyRowHeights(this.template, this.table);
            this.setLayout(new BorderLayout());
            (this.scrollPane = new JScrollPane()).getViewport().add(this.table);
            this.scrollPane.getViewport().addMouseListener(tableMouseHandler8);
            this.add(this.scrollPane, "Center");
            this.add(this.createActionPanel(), "South");
            this.add(this.createSideButtons(), "East");
            // The combo is created here, before the title check below selects entries in it. The
            // buttons exist before updateButtonStates reads them at the end.
            this.add(this.createTemplateSelector(), "North");
            final String title = this.template.getTitle();
            if (title != null) {
                if (title.length() != 0) {
                    final NodeList2[] templates2 = this.templates;
                    for (int length = templates2.length, j = 0; j < length; ++j) {
                        final NodeList2 list2 = templates2[j];
                        if (list2.getName().equals(title)) {
                            list = list2;
                            this.templateCombo.setSelectedItem(list);
                            break;
                        }
                    }
                }
                else {
                    list = this.findTemplate(UseCaseDescriptionTemplates.getDefaultTemplateName());
                    this.templateCombo.setSelectedItem(list);
                    this.switchTemplate(list);
                    this.updateAllRowHeights();
                }
            }
            else {
                list = this.findTemplate(UseCaseDescriptionTemplates.getDefaultTemplateName());
                this.templateCombo.setSelectedItem(list);
                this.switchTemplate(list);
                this.updateAllRowHeights();
            }
            // Unlike refreshView, the stored widths are applied as they are, with no half-width
            // fallback for a priority of 0 or less.
            final int priority = this.template.getPriority();
            this.table.getColumnModel().getColumn(0).setPreferredWidth(priority);
            final int level = this.template.getLevel();
            this.table.getColumnModel().getColumn(1).setPreferredWidth(level);
            this.addComponentListener(new ColumnResizeAdapter(this));
            this.updateButtonStates();
        }
        catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }
    
    /**
     * Exchanges only the level values of items n and n2, then sorts the description and refreshes
     * the table, so the rows change places only through that sort.
     */
    public void swapItems(final int n, final int n2) {
        final DiagramItemData item = this.template.getItem(n);
        final DiagramItemData item2 = this.template.getItem(n2);
        final int level = item.getLevel();
        item.setLevel(item2.getLevel());
        item2.setLevel(level);
        this.template.sort();
        this.table.updateUI();
    }
    
    /**
     * The prompt is prefilled with "item" plus the current row count, e.g. "item5" with five rows.
     * Cancelling returns null and inserts nothing. An n equal to the item count appends.
     */
    public void insertItem(final int n) {
        final String promptForText = Dialogs.showPrefilledInputDialog(this, "Enter the name of the new item:", "item" + this.tableModel.getRowCount());
        if (promptForText != null) {
            final DiagramItemData diagramItemData = new DiagramItemData(null);
            diagramItemData.setLabel(promptForText.toString());
            this.template.insertItem(diagramItemData, n);
            this.tableModel.fireTableRowsInserted(n, n);
            this.table.setRowSelectionInterval(n, n);
            this.template.reindex();
        }
    }
    
    /**
     * Mirror of moveDown: moves every selected row up one place, starting from the top so each row
     * moves into a slot already vacated. Row heights travel with their items the same way.
     * canMoveUp must be true: with no selection, or with row 0 selected, the indices go out of
     * range.
     */
    public void moveUp() {
        Rectangle viewRect = null;
        final int[] selectedRows = this.table.getSelectedRows();
        this.table.removeRowSelectionInterval(0, this.table.getRowCount() - 1);
        for (int i = 0; i < selectedRows.length; ++i) {
            this.template.getItem(selectedRows[i]).setPosition(this.table.getRowHeight(selectedRows[i]));
            this.shiftRows(selectedRows[i], selectedRows[i] - 1);
            this.table.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
            this.table.setRowHeight(selectedRows[i], this.template.getItem(selectedRows[i]).getPosition());
            this.table.setRowHeight(selectedRows[i] - 1, this.template.getItem(selectedRows[i] - 1).getPosition());
        }
        this.template.reindex();
        this.tableModel.fireTableRowsUpdated(selectedRows[0], selectedRows[selectedRows.length - 1]);
        int n = 0;
        try {
            // Sums rows 0 through the first selected row minus two, which gives the top edge of
            // the block's new first row; e.g. a first selected row of 3 now sits at 2, so rows 0
            // and 1 are summed. If the view starts below that edge, it scrolls up to it.
            for (int j = 0; j < selectedRows[0] - 1; ++j) {
                n += this.table.getRowHeight(j);
            }
            viewRect = this.scrollPane.getViewport().getViewRect();
            if (viewRect.y > n) {
                this.scrollPane.getViewport().setViewPosition(new Point(viewRect.x, n));
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Saves row heights into the items, column 0's width as priority and column 1's as level, then
     * writes the description to factory. flushChanges does exactly this.
     */
    public void apply() {
        this.syncRowHeights(this.template, this.table);
        this.template.setPriority(this.table.getColumnModel().getColumn(0).getWidth());
        this.template.setLevel(this.table.getColumnModel().getColumn(1).getWidth());
        UseCaseDescriptionIo.writeDescription(this.factory, this.template);
    }
    
    // Copies the values of matching items into the template's items and drops them from the list.
    private void mergeFrom(final NodeList2 list) {
        // Finds the template copy named by the description's current title. With no match, e.g. an
        // empty title, nothing is copied or removed.
        final NodeList2 template = this.findTemplate(list.getTitle());
        if (template != null) {
            for (int size = template.size(), i = 0; i < size; ++i) {
                final DiagramItemData item = template.getItem(i);
                final DiagramItemData item2 = list.findItem(item.getLabel());
                if (item2 != null && item != item2) {
                    item.setValue(item2.getValue());
                }
                list.removeItemByName(item.getLabel());
            }
        }
    }
    
    public boolean canMoveDown() {
        if (this.table.getSelectedRowCount() == 0) {
            return false;
        }
        final int[] selectedRows = this.table.getSelectedRows();
        return selectedRows[selectedRows.length - 1] < this.table.getRowCount() - 1;
    }
    
    /**
     * getSelectedRow gives the lowest selected index, so with several rows selected only the
     * topmost is refitted; with none selected, nothing happens.
     */
    public void autoFitSelected() {
        final int selectedRow = this.table.getSelectedRow();
        if (selectedRow != -1) {
            this.updateRowHeight(selectedRow);
        }
    }
    
    public void updateButtonStates() {
        this.upButton.setEnabled(this.canMoveUp());
        this.downButton.setEnabled(this.canMoveDown());
        this.removeButton.setEnabled(this.hasSelection());
    }
}
