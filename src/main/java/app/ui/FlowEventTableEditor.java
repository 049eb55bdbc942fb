/*
 * Serves as both renderer and editor for table cells that hold step lists, argument choices or
 * text. A SortableVectorModel is shown as a nested table of row number, input and response
 * columns. An ArgumentSpec is edited in a combo box, and a DiagramItemData as wrapped text.
 * Rendering uses renderTable and renderArea, while editing uses editTable, comboBox and the
 * scroll-wrapped textArea. getTableCellEditorComponent sets editMode, and getCellEditorValue
 * depends on it, so the value reflects the last cell handed out for editing. The protected step
 * operations insert, delete, retype and move the selected rows of editTable through its model and
 * tableMover.
 */
package app.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class FlowEventTableEditor extends AbstractCellEditor implements TableCellRenderer, TableCellEditor, DepthLimits {

    /**
     * plainBorder puts one pixel of empty space outside the 3-pixel inner padding; it is used
     * wherever the look-and-feel focus border is not drawn.
     */
    private EmptyBorder innerBorder = new EmptyBorder(3, 3, 3, 3);
    private CompoundBorder plainBorder = new CompoundBorder(new EmptyBorder(1, 1, 1, 1), innerBorder);

    protected ChangeEvent changeEvent = null;
    private JComboBox comboBox;
    private JTextArea renderArea;
    private JTextArea textArea;
    JTable editTable;
    private ScenarioTableModel model = new ScenarioTableModel();
    /**
     * Holds one of the three MODE_ constants below and always names the component last returned
     * for editing.
     */
    private int editMode = MODE_TEXT;
    private static final int MODE_COMBO = 1;
    private static final int MODE_RESPONSE = 2;
    private static final int MODE_TEXT = 0;
    /**
     * Used as both the preferred and the maximum width of the row-number column in both tables.
     */
    private static final int COLUMN_WIDTH = 30;
    /**
     * inputEditor edits column 1 of editTable and responseEditor edits column 2.
     */
    TextCellEditor3 inputEditor;
    TextCellEditor3 responseEditor;
    private static final String PROMPT_TEXT = "Input the flow of event name.";

    JTable renderTable;
    private ScenarioTableModel renderModel = new ScenarioTableModel();

    /**
     * The dialog in promptAndInsert is pre-filled with RESPONSE_LABEL for step type 2 and with
     * INPUT_LABEL for any other type.
     */
    private static final String RESPONSE_LABEL = "Response";
    private static final String INPUT_LABEL = "Input";
    protected EventListenerList listenerList = new EventListenerList();
    private static final String WIDTH_PROPERTY = "width";
    /**
     * Set to true only while promptAndInsert has its input dialog open.
     */
    boolean promptActive = false;

    boolean pending = false;

    private RowMoverPanel tableMover;
    private JScrollPane scrollPane;
    private RowMoverPanel rowMover;
    static final Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);

    PopupMenuListener popupListener = new PopupVisibilityListener6(this);
    private MouseListener mouseListener = new TablePopupListener2(this);

    public FlowEventTableEditor() {

        renderArea = new JTextArea();
        renderArea.setLineWrap(true);
        renderArea.setWrapStyleWord(true);

        // The renderer table needs a model with at least three columns, because columns 0 to 2 are
        // configured directly.
        renderTable = new JTable();
        renderTable.setModel(renderModel);
        renderTable.getColumnModel().getColumn(0).setCellRenderer(new RowNumberRenderer());
        renderTable.getColumnModel().getColumn(1).setCellRenderer(new DiagramTableRenderer());
        renderTable.getColumnModel().getColumn(2).setCellRenderer(new DiagramTableRenderer());
        renderTable.getTableHeader().setReorderingAllowed(false);
        rowMover = new RenderRowMover(this, renderTable, false);

        textArea = new JTextArea();
        textArea.setBorder(new EmptyBorder(3, 3, 3, 3));
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        // Focus loss and the Enter key in the text area are handed to listeners that receive this
        // editor.
        textArea.addFocusListener(new CellEditorFocusAdapter3(this));
        textArea.addKeyListener(new CellEditorEnterKeyListener(this));

        scrollPane = new JScrollPane(textArea);

        comboBox = new JComboBox();
        // Picking a combo item notifies a listener built on this editor, so a choice can end
        // editing at once.
        comboBox.addActionListener(new StopEditingActionListener(this));

        editTable = new JTable();
        editTable.setModel(model);
        // tableMover drives the row moves and also gives the window that owns the insert dialog.
        tableMover = new HeaderAwareTableView(this, editTable, false);
        editTable.setModel(model);
        inputEditor = new TextCellEditor3(editTable, this);
        responseEditor = new TextCellEditor3(editTable, this);
        editTable.getColumnModel().getColumn(0).setCellRenderer(new RowNumberRenderer());
        editTable.getColumnModel().getColumn(1).setCellEditor(inputEditor);
        editTable.getColumnModel().getColumn(1).setCellRenderer(new DiagramTableRenderer());
        editTable.getColumnModel().getColumn(2).setCellEditor(responseEditor);
        editTable.getColumnModel().getColumn(2).setCellRenderer(new DiagramTableRenderer());
        editTable.getTableHeader().setReorderingAllowed(false);
        editTable.addFocusListener(new CellEditorFocusListener2(this));
        editTable.addMouseListener(mouseListener);
        // The popup listener is added to the table's parent as well, so clicks on that container
        // also reach it. This line needs editTable to have a parent container by this point.
        editTable.getParent().addMouseListener(mouseListener);

        // Pins the row-number column to 30 pixels in both tables so it never widens.
        renderTable.getColumnModel().getColumn(0).setPreferredWidth(COLUMN_WIDTH);
        editTable.getColumnModel().getColumn(0).setPreferredWidth(COLUMN_WIDTH);
        renderTable.getColumnModel().getColumn(0).setMaxWidth(COLUMN_WIDTH);
        editTable.getColumnModel().getColumn(0).setMaxWidth(COLUMN_WIDTH);
    }

    protected int getSelectedCount() {
        return editTable.getSelectedRowCount();
    }

    /**
     * Returns false when nothing is selected. It also returns false when the last selected row is
     * the second-to-last row; for example, with 5 rows and row 3 selected the answer is false. In
     * every other case tableMover decides.
     */
    protected boolean canMoveDown() {
        final var ar = editTable.getSelectedRows();
        if (ar.length > 0) {
            if (ar[ar.length - 1] == editTable.getRowCount() - 2) {
                return false;
            } else {
                return tableMover.canMoveDown();
            }
        }
        return false;
    }

    protected void moveUp() {
        tableMover.moveSelectedRows(-1);
    }

    /**
     * The index equals the row count, so the new step goes after every existing row.
     */
    protected void insertAtEnd(int type) {
        promptAndInsert(model.getRowCount(), type);
    }

    /**
     * Passes the index of the first selected row itself; with no selection that index is -1.
     */
    protected void insertAfterSelected(int type) {
        final var idx = editTable.getSelectedRow();
        promptAndInsert(idx, type);
    }

    /**
     * Returns the current selection of the combobox when it is active, the
     * scenario of the model when the response table is active, and otherwise
     * the content of the JTextArea.
     *
     * @return a <code>Object</code> value
     */
    public Object getCellEditorValue() {

        Object result;

        // MODE_RESPONSE returns the whole scenario object held by the model, not a single cell.
        if (editMode == MODE_COMBO) {
            result = comboBox.getSelectedItem();
        } else if (editMode == MODE_RESPONSE) {
            result = model.getScenario();
        } else {
            result = textArea.getText();
        }

        return result;
    }

    /**
     * All selected indices go to the model in one call rather than being removed row by row.
     */
    protected void deleteSelected() {
        final var rows = editTable.getSelectedRows();
        model.deleteSteps(rows);
    }

    /**
     * A mouse event starts editing only on a double-click; keyboard and other events always start
     * it.
     */
    public boolean isCellEditable(EventObject evt) {
        if (evt instanceof MouseEvent) {
            final var me = (MouseEvent) evt;
            if (me.getClickCount() == 2) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Applies the same step type to every selected row, one model update per row.
     */
    protected void setSelectedRowsType(int type) {
        final var rows = editTable.getSelectedRows();
        for (var i = 0; i < rows.length; i++) {
            model.updateStep(rows[i], type);
        }
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

        // The checks run in order, so a value matching several types gets the first matching
        // editor.
        if (value instanceof ArgumentSpec) {
            // Clears the items left from the previous cell before adding the new cell's arguments.
            comboBox.removeAllItems();
            final var story = ((ArgumentSpec) value).getArgs();
            for (var i = 0; i < story.length; i++) {
                comboBox.addItem(story[i]);
            }
            editMode = MODE_COMBO;
            return comboBox;
        } else if (value instanceof SortableVectorModel) {
            final var scen = (SortableVectorModel) value;
            model.setScenario(scen);
            editMode = MODE_RESPONSE;
            return editTable;
        } else if (value instanceof DiagramItemData) {
            Object cellValue = ((DiagramItemData) value).getValue();
            // A null cell value is shown as empty text instead of the string "null".
            if (cellValue == null) {
                cellValue = "";
            }
            textArea.setText(cellValue.toString());
            editMode = MODE_TEXT;
            return scrollPane;
        } else {
            textArea.setText("");
            editMode = MODE_TEXT;
            return scrollPane;
        }
    }

    /**
     * A SortableVectorModel is rendered through the shared renderTable, in the host table's
     * selection or normal colours. A DiagramItemData is rendered through renderArea, and anything
     * else gets an empty renderArea.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (value instanceof SortableVectorModel) {
            final var scen = (SortableVectorModel) value;
            renderModel.setScenario(scen);
            if (isSelected) {
                renderTable.setForeground(table.getSelectionForeground());
                renderTable.setBackground(table.getSelectionBackground());
            } else {
                renderTable.setForeground(table.getForeground());
                renderTable.setBackground(table.getBackground());
            }
            // Lays out the nested table again after its model has changed, before it is painted.
            renderTable.doLayout();
            return renderTable;
        } else if (value instanceof DiagramItemData) {
            final var str = ((DiagramItemData) value).getValue();
            if (str != null) {
                renderArea.setText(str.toString());
            } else {
                // With a null value the method returns right after clearing the text, before any
                // colour or border is set.
                renderArea.setText("");
                return renderArea;
            }
            if (isSelected) {
                renderArea.setForeground(table.getSelectionForeground());
                renderArea.setBackground(table.getSelectionBackground());
                // The focused cell gets the look-and-feel focus highlight border around the same
                // inner padding.
                if (hasFocus) {
                    renderArea.setBorder(
                            new CompoundBorder(UIManager.getBorder("Table.focusCellHighlightBorder"), innerBorder));
                } else {
                    renderArea.setBorder(plainBorder);
                }
            } else {
                renderArea.setForeground(table.getForeground());
                renderArea.setBackground(table.getBackground());
                renderArea.setBorder(plainBorder);
            }
            return renderArea;
        } else {
            renderArea.setText("");
            return renderArea;
        }
    }

    /**
     * Shows an input dialog pre-filled with a label for the step type. A cancelled (null) or empty
     * answer inserts nothing. Afterwards row idx is selected, and any exception from that
     * selection is ignored. For example, with 3 rows, insertAtEnd passes 3. If the user cancels,
     * row 3 does not exist, setRowSelectionInterval throws, and the table is left with no
     * selection.
     */
    private void promptAndInsert(int idx, int type) {
        promptActive = true;
        String input = null;
        input = Dialogs.showPrefilledInputDialog(SwingUtilities.getRoot(tableMover), PROMPT_TEXT,
                (type == 2) ? RESPONSE_LABEL : INPUT_LABEL);
        if ((input != null) && (input.length() != 0)) {
            model.insertStep(idx, type, input);
        }
        promptActive = false;
        editTable.clearSelection();
        try {
            editTable.setRowSelectionInterval(idx, idx);
        } catch (Exception ignore) {
        }
    }

    /**
     * Reads column 1 of the first selected row as an ElementInfo and returns its kind.
     */
    protected int getSelectedType() {
        final var index = editTable.getSelectedRow();
        return ((ElementInfo) model.getValueAt(index, 1)).getKind();
    }

    public boolean shouldSelectCell(EventObject event) {
        return true;
    }

    protected void moveDown() {
        tableMover.moveSelectedRows(1);
    }

    /**
     * Returns false for rows 0 and 1 and when nothing is selected, where the selected row is -1.
     * In every other case tableMover decides.
     */
    protected boolean canMoveUp() {
        if (editTable.getSelectedRow() <= 1) {
            return false;
        } else {
            return tableMover.canMoveUp();
        }
    }
}
