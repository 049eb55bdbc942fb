package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

/**
 * A page panel which lists the elements of a container in a table, with an
 * action which opens the specification dialog of the selected element.
 */
public class SpecificationPanel extends PagePanel implements SelectionListener {


    private MessageTableModel tableModel;

    /**
     * The edited values.
     */
    final private Hashtable cellEditors;

    /**
     * The table of elements.
     */
    RowFittingTable table;
    /**
     * Called when the selection has changed.
     *
     * @param context the selection context
     */
    public void selectionChanged(ClassSet context) {
        // While this is null, or contains the selected element, the specification action stays
        // disabled.
        selectionFilter = context;
    }

    /**
     * Handle mouse events.
     */
    private MouseListener mouseListener = new TableMouseHandler9(this);

    /**
     * Listen for actions.
     */
    private ActionListener actionListener = new RefreshActionListener41(this);

    /**
     * The selection filter.
     */
    private ClassSet selectionFilter;

    /**
     * Construct a <code>SpecificationPanel</code>
     *
     * @param parent the parent cell
     * @param dtr    the data type repository
     * @param isKey  the element whose contents are listed
     */
    public SpecificationPanel(GridBagCell parent,
                              DataTypeRepository dtr,
                              ModelElement5 isKey) {

        super(parent, dtr, isKey);

        // This map must exist before layoutPanels, because createTablePanel hands it to the table
        // model. Keys are the listed elements and values their pending edits.
        cellEditors = new Hashtable();
        container = (ElementContainer4) isKey;
        // Layout must come before refreshView, because updateButtonState uses specButton.
        layoutPanels();
        refreshView();
    }

    /**
     * The button which opens the specification dialog.
     */
    JButton specButton;
    /**
     * The container whose elements are listed.
     */
    private ElementContainer4 container;

    public void refreshView() {
        updateButtonState();
    }

    public boolean canHandle(ItemList32 dtr) {
        // A cell still being edited is committed first. The result of stopCellEditing is ignored,
        // and true is always returned.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }

        return true;
    }

    /**
     * Write the edited names back to their elements.
     */
    public void apply() {

        // Only elements with a pending edit are written back.
        Enumeration fixUp = cellEditors.keys();

        while (fixUp.hasMoreElements()) {
            ModelElement5 key = (ModelElement5) fixUp.nextElement();
            ValueHolder cellEditor = (ValueHolder) cellEditors.get(key);

            String oldValue = key.getName();
            String newValue = cellEditor.getValue();

            boolean changed;

            // Null-aware comparison: null to null is unchanged, and null to a value is a change.
            if (oldValue == null) {
                changed = newValue != null;
            } else {
                changed = !oldValue.equals(newValue);
            }

            if (changed) {
                key.setName(newValue);
            }
        }
    }


    /**
     * Create the button which opens the specification dialog.
     *
     * @return the control
     */
    private Component createButton() {

        specButton = new JButton("Open Specification...");
        specButton.setMnemonic('p');
        specButton.addActionListener(actionListener);
        return specButton;
    }

    /**
     * Show a pop-up menu offering the specification action.
     *
     * @param e The location for the menu.
     */
    void showContextMenu(MouseEvent e) {

        AdjustingPopupMenu popup = new AdjustingPopupMenu();

        JMenuItem specLine = new JMenuItem("Open Specification...");
        specLine.addActionListener(actionListener);
        // The enabled state is worked out each time the menu is shown.
        specLine.setEnabled(isSpecEnabled());

        popup.add(specLine);
        popup.show(e.getComponent(), e.getX(), e.getY());
    }

    /**
     * Layout components.
     */
    private void layoutPanels() {

        setLayout(new BorderLayout());

        add("Center", createTablePanel());
        add("South", createButtonPanel());
    }

    public void reload() {
        // The update is queued to run later on the Swing event thread.
        SwingUtilities.invokeLater(new UpdaterForSpecificationPanel2(this));
    }

    /**
     * Enable or disable the action component based on selection state.
     */
    final void updateButtonState() {
        specButton.setEnabled(isSpecEnabled());
    }

    /**
     * Create the panel holding the specification button.
     *
     * @return the panel
     */
    private Component createButtonPanel() {

        JPanel p = new JPanel();
        p.setLayout(new FlowLayout(FlowLayout.RIGHT));
        Component bb = createButton();
        p.add(bb);
        return p;
    }

    /**
     * Create the scrolling table of elements.
     *
     * @return the panel displaying the elements
     */
    private Component createTablePanel() {

        tableModel = new MessageTableModel(container,
                cellEditors);

        table = new RowFittingTable(tableModel);
        table.addMouseListener(mouseListener);

        TableCellRenderer renderer = new FieldCellRenderer();
        table.setDefaultRenderer(ModelElement5.class, renderer);

        ListSelectionModel m = table.getSelectionModel();

        m.addListSelectionListener(new SelectionUpdateListener4(this));

        JScrollPane scroller = new JScrollPane(table);
        // The listener is also added to the viewport, so clicks in the empty area below the rows
        // reach it.
        scroller.getViewport().addMouseListener(mouseListener);

        return scroller;
    }

    /**
     * Open the specification dialog for the selected element.
     */
    final void renameSelected() {

        // The pending edit is committed first, so the text being typed is used below.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }

        int selected = table.getSelectedRow();
        ModelElement5 key = tableModel.getMessageAt(selected);
        ValueHolder cellEditor = (ValueHolder) cellEditors.get(key);
        // A pending edited name takes priority over the element's stored name.
        String name = cellEditor != null ? cellEditor.getValue() : key.getName();
        WindowFactory ef = WindowFactory.getInstance();

        ConfigurationDialogPanel dlg = ef.createElementModel(key, selectionFilter);

        if (dlg != null) {
            PropertyTextEditor ttp = (PropertyTextEditor) dlg.getEditor().findTab("General/name");
            ttp.showText(name);

            Component window = SwingUtilities.getRoot(this);

            // A result of 0 counts as accepted. The pending edit is then reset to the element's
            // current name, so apply sees no difference for it.
            if (ef.runModal(dlg, window) == 0) {
                if (cellEditor != null) {
                    cellEditor.setValue(key.getName());
                }
                table.repaint();
            }
        }
    }

    /**
     * Determine whether the configuration action is possible.
     *
     * @return true if it is ok
     */
    private boolean isSpecEnabled() {

        boolean enabled = false;

        // Requires exactly one selected row and a selection filter.
        if (table.getSelectedRowCount() == 1 && selectionFilter != null) {
            int selected = table.getSelectedRow();
            ModelElement5 key = tableModel.getMessageAt(selected);
            enabled = !selectionFilter.containsClass(key);
        }

        return enabled;
    }
}
