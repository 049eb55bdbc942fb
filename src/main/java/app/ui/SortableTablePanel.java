package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.CellEditor;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A table that shows the properties of a diagram or of a set of elements,
 * which can be interactively sorted.
 *
 */
public class SortableTablePanel extends JPanel
        implements PropertyChangeListener, ModelChangeListener19 {

    private AbstractDiagram selectedElement;
    private DiagramElement5[] selectedElements;
    RowResizeTable table;
    private MouseListener mouseListener = new PopupMouseAdapter3(this);
    ConnectorStyleTableModel tableModel;
    private ActionListener ascendingListener;
    private ActionListener noSortListener = new ResetSortListener(this);

    public void sortByColumn(int column) {
        // The column index is passed to the model unchanged.
        tableModel.setStyle(column);
    }

    /**
     * Sets the table data source.
     *
     * @param selectedElement   the diagram, or null.
     * @param members           the elements, used if the diagram is null.
     */
    private void setSelectionSource(AbstractDiagram selectedElement, DiagramElement5[] members) {
        // Only one source is kept, a diagram or an element array. Listeners are removed from
        // whichever one is held.
        if (this.selectedElement != null) {
            this.selectedElement.removeChangeListener(this);
        }
        else if (selectedElements != null) {
            for (int b = 0, n = selectedElements.length; b < n; ++b)
                selectedElements[b].removeListener(this);
        }

        this.selectedElement = null;
        selectedElements = null;

        // A diagram takes precedence, and members are then ignored. If both are null the panel
        // listens to nothing.
        if (selectedElement != null) {
            selectedElement.addChangeListener(this);
            this.selectedElement = selectedElement;
        }
        else if (members != null) {
            for (DiagramElement5 member : members)
                member.addListener(this);

            selectedElements = members;
        }
    }

    /**
     * Creates the table.
     *
     * @return a JScrollPane instance that wraps the table.
     */
    private Component createTable() {
        tableModel = new ConnectorStyleTableModel();
        table = new RowResizeTable(tableModel);
        // Columns 0 and 1 are set up by index below, so reordering must stay off to keep each
        // renderer on its column.
        table.getTableHeader().setReorderingAllowed(false);
        table.setBorder(null);
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        int rowHeight = table.getRowHeight();
        // The table's initial row height is recorded as the default.
        table.setDefaultRowHeight(rowHeight);
        table.addMouseListener(mouseListener);
        table.getColumnModel().getColumn(0).setCellRenderer(new TableValueRenderer());

        CompositeCellEditor editorInputPanel = new CompositeCellEditor();

        table.getColumnModel().getColumn(1).setCellRenderer(new ValueCellRenderer());
        table.getColumnModel().getColumn(1).setCellEditor(editorInputPanel);

        JScrollPane scrollPane = new JScrollPane(table);

        // Mouse events on the empty viewport below the rows reach the same listener as the table.
        scrollPane.getViewport().addMouseListener(mouseListener);
        scrollPane.setBorder(null);

        return scrollPane;
    }

    /**
     * Sets the data source for an editable JTable.
     *
     * @param selectedElements the array of elements that contain properties
     *                         to be viewed in the table.
     */
    public void setElements(DiagramElement5[] selectedElements) {
        // Any edit in progress is stopped before the model switches to the new elements.
        setSelectionSource(null, selectedElements);
        refreshView();
        tableModel.setItems(selectedElements);
        table.updateUI();
        table.clearSelection();
    }

    public void handleRename(ModelElement5 e1, ModelElement5 e2) {}

    /**
     * At present, this simply repaints the table.
     *
     * @param s the diagram element source of the change.
     */
    public void handleCreated(DiagramElement5 s) {
        table.repaint();
    }

    /**
     * Repaints the table.
     *
     * @param evt   a PropertyChangeEvent object describing the event source
     *              and the property that has changed.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        table.repaint();
    }

    /**
     * Returns the sort state of the table model.
     *
     * @return -1 if unsorted, 0 if sorted in ascending order.
     */
    public int getSortState() {
        return tableModel.getStyle();
    }

    public void handleRemoval(TypedElement detail) {}

    /**
     * Creates a new SortableTablePanel object.
     */
    public SortableTablePanel() {
        ascendingListener = new SortAscendingListener(this);
        createLayout();
    }

    /**
     * Sets the table data source.
     *
     * @param selectedElement the diagram.
     */
    public void setModel(AbstractDiagram selectedElement) {
        setSelectionSource(selectedElement, null);
        refreshView();
        tableModel.setTarget(selectedElement);
        table.updateUI();
        table.clearSelection();
    }

    /**
     * At present, simply repaints the table.
     *
     * @param element the diagram element that will generate the event.
     * @param new_m  the new name of the diagram element.
     */
    public void handleNameChange(DiagramElement5 element, String new_m) {
        table.repaint();
    }

    /**
     * Creates the layout for the table panel.
     */
    private void createLayout() {
        setLayout(new BorderLayout());
        add("Center", createTable());
        setBorder(null);
    }

    public void handleDetach(DiagramElement5 u1, ShapeElement u2) {}
    public void handleAttach(DiagramElement5 reg, ShapeElement newEntity) {}

    /**
     * Shows a popup menu containing the ascending and no sort options.
     *
     * @param e the mouse event that triggers the menu.
     */
    final void showSortMenu(MouseEvent e) {
        AdjustingPopupMenu sort_by = new AdjustingPopupMenu();
        // Sort state -1 means no sorting and 0 means ascending.
        int current = tableModel.getStyle();

        LanguageManager lang = LanguageManager.getInstance();

        JRadioButtonMenuItem sortNone = new JRadioButtonMenuItem(lang.translate("No Sorting"));
        boolean selected = current == -1;

        // Only the unselected item gets a listener, so choosing the current mode does nothing.
        if (!selected) {
            sortNone.addActionListener(noSortListener);
        }

        sortNone.setSelected(selected);

        JRadioButtonMenuItem sortAsc = new JRadioButtonMenuItem(lang.translate("Sort Ascending"));
        boolean selected2 = current == 0;

        if (!selected2) {
            sortAsc.addActionListener(ascendingListener);
        }

        sortAsc.setSelected(selected2);
        sort_by.add(sortNone);
        sort_by.add(sortAsc);
        sort_by.show(e.getComponent(), e.getX(), e.getY());
    }

    public void handleDeleted(DiagramElement5 elem) {
        table.repaint();
    }
    public void handleEvent(DiagramElement5 reg, ElementSelectionListener2 newEntity) {}

    /**
     * Stops any cell editing in progress.
     */
    final void refreshView() {
        if (table.isEditing()) {
            // The editor is non-null whenever isEditing() is true.
            CellEditor cellEditor = table.getCellEditor();

            // If stopCellEditing returns false, editing stays in progress.
            cellEditor.stopCellEditing();
        }
    }

}
