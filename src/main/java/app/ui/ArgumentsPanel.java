package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * This class implements a panel for viewing and editing operation arguments.
 */
public class ArgumentsPanel extends PagePanel
    implements SelectionListener {
    /**
     * arguments that are currently under modification
     */
    private MetaModelCollection arguments;

    /** button for adding arguments */
    private JButton addButton;

    /**
     * the operation that owns the arguments
     */
    private ClassSet target;

    /**
     * The element whose "arguments" collection is edited. The operation used for dialogs and for
     * editability is target, which is set separately by selectionChanged.
     */
    private ModelElement5 element;

    /**
     * handles context menu activations and activation of properties dialog
     */
    private MouseListener mouseHandler = new TableMouseHandler2(this);

    private JButton removeButton;
    private ActionListener addAction = new CloseActionListener3(this);
    private ActionListener removeAction = new ClearActionListener2(this);
    JButton openSpecButton;
    private ExpressionTableModel tableModel;
    private ActionListener openSpecAction = new ExecuteActionListener7(this);

    /**
     * contains table for displaying arguments
     */
    RowFittingTable table;

    /**
     * used for holding modified argument expressions
     */
    private final Hashtable expressionsTable = new Hashtable();

    /**
     * build the southern button bar
     */
    private Component buildSouthBar() {
        Container container = new JPanel();
        container.setLayout(new FlowLayout(FlowLayout.RIGHT));
        container.add(buildOpenSpecButton());
        container.add(buildAddButton());
        container.add(buildRemoveButton());

        return container;
    }

    /**
     * Apply the modifications made
     */
    public void apply() {
        // for all arguments with pending expression modifications
        Enumeration e = expressionsTable.keys();

        // Pending expressions are written back only when they differ from the stored value. Null
        // is handled on both sides: null to null is unchanged, null to "x" is changed. Entries
        // stay in expressionsTable after apply.
        while (e.hasMoreElements()) {
            ModelElement5 argument = (ModelElement5) e.nextElement();
            TextHolder holder = (TextHolder) expressionsTable.get(argument);

            String oldExpression = argument.getStringOf("expression");
            String newExpression = holder.getText();

            // set it only if it has changed
            boolean hasChanged = (oldExpression == null)
                ? (newExpression != null)
                : !oldExpression.equals(newExpression);

            if (hasChanged) {
                argument.setDescription("expression", newExpression);
            }
        }
    }

    /**
     * build add button.
     *
     * @return the add button
     */
    private Component buildAddButton() {
        LanguageManager languageManager = LanguageManager.getInstance();
        addButton = new JButton(languageManager.translate("Add..."));
        addButton.setMnemonic('a');
        addButton.addActionListener(addAction);

        return addButton;
    }

    /**
     * Add a new argument at the end of list.
     */
    final void addArgument() {
        // Commits an open cell edit before the table model gets a new row.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }

        // create default object and ask dialog to show it
        ModelElement5 newArgument = DiagramLoader3.createElement("Argument", true);

        // open dialog for editing
        WindowFactory factory = WindowFactory.getInstance();
        ConfigurationDialogPanel dialog = factory.createElementModel(
                newArgument, target);

        // With no dialog, nothing is added and focus is left where it is.
        if (dialog != null) {
            int result = factory.runModal(dialog,
                    SwingUtilities.getRoot(ArgumentsPanel.this));

            // refresh
            if (result == 0) {
                arguments.add(newArgument);

                // update list
                tableModel.addElement(newArgument);
                table.updateUI();

                // select new entry
                int newArgumentIndex = tableModel.indexOfElement(newArgument);
                // The row index is looked up after adding, so the selection lands on the new entry
                // wherever the model placed it.
                table.setRowSelectionInterval(newArgumentIndex,
                    newArgumentIndex);

                // make last column visible
                int columnIndex = table.convertColumnIndexToModel(table.columnAtPoint(
                            new Point(1, 1)));
                Rectangle rectangle = table.getCellRect(newArgumentIndex,
                        columnIndex, true);
                table.scrollRectToVisible(rectangle);
            }

            // return focus to table
            table.requestFocus();
        }
    }

    /**
     * Give object that needs the view a chance to update it.
     */
    public void reload() {
        // The task is deferred with invokeLater so that it runs after the events already queued on
        // the event thread.
        SwingUtilities.invokeLater(new RequestFocusTask(this));
    }

    /**
     * Is this the right object to handle a given event?
     */
    public boolean canHandle(ItemList32 event) {
        // stop an active cell editor first
        if (table.isEditing()) {
            // Commits an open cell edit. Afterwards the panel always accepts the event, whatever
            // it is.
            table.getCellEditor().stopCellEditing();
        }

        return true;
    }

    /**
     * Layout basic components and listeners
     */
    private void buildPanel() {
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, buildTable());
        add(BorderLayout.SOUTH, buildSouthBar());
    }

    /**
     * Build Specification button
     */
    private Component buildOpenSpecButton() {
        LanguageManager languageManager = LanguageManager.getInstance();
        openSpecButton = new JButton(languageManager.translate(
                    "Open Specification..."));
        // The mnemonics 'p', 'a' and 'm' are distinct, so each button in the south bar has its own
        // key.
        openSpecButton.setMnemonic('p');
        openSpecButton.addActionListener(openSpecAction);

        return openSpecButton;
    }

    /**
     * build up context menu
     */
    final void showContextMenu(MouseEvent event) {
        // prepare popup
        AdjustingPopupMenu contextMenu = new AdjustingPopupMenu();
        LanguageManager languageManager = LanguageManager.getInstance();

        // build specify menu item
        JMenuItem specifyMenuItem = new JMenuItem(languageManager.translate(
                    "Open Specification..."));
        specifyMenuItem.addActionListener(openSpecAction);

        // enable if valid selection
        boolean isEditable = isSelectedEditable();
        // Open Specification needs exactly one selected row that target does not contain.
        specifyMenuItem.setEnabled(isEditable);
        contextMenu.add(specifyMenuItem);

        // add
        int argumentCount = table.getSelectedRowCount();
        JMenuItem addMenuItem = new JMenuItem(languageManager.translate("Add..."));
        addMenuItem.addActionListener(addAction);
        contextMenu.add(addMenuItem);

        // remove, enabled if rows are selected
        JMenuItem removeMenuItem = new JMenuItem(languageManager.translate(
                    "Remove"));
        removeMenuItem.addActionListener(removeAction);
        // Add is always enabled; Remove needs at least one selected row.
        removeMenuItem.setEnabled(argumentCount > 0);
        contextMenu.add(removeMenuItem);

        // show
        contextMenu.show(event.getComponent(), event.getX(), event.getY());
    }

    /**
     * Constructor
     *
     * @param cell the cell that hosts this view
     * @param dataTypeProvider the data types available
     * @param element the element to view/edit
     */
    public ArgumentsPanel(GridBagCell cell, DataTypeRepository dataTypeProvider,
        ModelElement5 element) {
        super(cell, dataTypeProvider, element);

        // store parameter
        this.element = element;

        // obtain parameters for editing
        arguments = this.element.findCollection("arguments");

        // generate content
        buildPanel();
        // Must follow buildPanel(), because updateButtons() uses the table and buttons created
        // there.
        refreshView();
    }

    /**
     * Remove selected arguments.
     */
    final void removeSelected() {
        // if a cell editor is active, we stop editing. This should have
        // triggered a table row update
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }

        LanguageManager languageManager = LanguageManager.getInstance();

        // Only YES removes anything; NO or closing the dialog leaves the arguments unchanged.
        if (JOptionPane.showConfirmDialog(SwingUtilities.getRoot(
                        ArgumentsPanel.this),
                    languageManager.translate("Remove selected arguments?"),
                    languageManager.translate("Confirm Remove"),
                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // delete entries from highest to lowest to not invalidate
            // indexes of other marked model elements
            int[] selectedRows = table.getSelectedRows();

            // getSelectedRows() is in ascending order. For rows {1, 3}, row 3 goes first, so row 1
            // still has index 1 when it is removed.
            for (int i = selectedRows.length - 1; i >= 0; i--) {
                int selectedIndex = selectedRows[i];
                ModelElement5 argument = tableModel.getElementAt(selectedIndex);
                // The argument is removed from both the model collection and the table model, so
                // the two stay in step.
                arguments.remove2(argument);
                tableModel.removeElement(argument);
            }

            // deselect all rows and return focus to table
            table.updateUI();
            // The old selected indexes no longer match rows after removal.
            table.clearSelection();
            table.requestFocus();
        }
    }

    /**
     * Defines active target
     *
     * @param newTarget the target that this panel currently displays
     */
    public void selectionChanged(ClassSet newTarget) {
        // May be null. isSelectedEditable() then reports false, and addArgument and editSelected
        // pass null to the dialog factory.
        this.target = newTarget;
    }

    /**
     * Enable/Disable button if argument is selected.
     */
    final void updateButtons() {
        // enable specification button
        boolean isEditable = isSelectedEditable();
        openSpecButton.setEnabled(isEditable);

        // enable remove button if selected
        int selectedCount = table.getSelectedRowCount();
        removeButton.setEnabled(selectedCount > 0);
    }

    /**
     * Update visual information.
     */
    public void refreshView() {
        updateButtons();
    }

    /**
     * build remove button.
     *
     * @return the remove button
     */
    private Component buildRemoveButton() {
        LanguageManager languageManager = LanguageManager.getInstance();
        removeButton = new JButton(languageManager.translate("Remove"));
        removeButton.setMnemonic('m');
        removeButton.addActionListener(removeAction);

        return removeButton;
    }

    /**
     * Edit dialog for selected argument.
     */
    final void editSelected() {
        // if a cell editor is active, we stop editing. This should have
        // triggered a table row update
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }

        // lookup current argument
        int selectedIndex = table.getSelectedRow();
        ModelElement5 argument = tableModel.getElementAt(selectedIndex);

        // open dialog for editing with all expressions
        WindowFactory factory = WindowFactory.getInstance();
        ConfigurationDialogPanel dialog = factory.createElementModel(argument,
                target);

        if (dialog != null) {
            // Display current expression from cache so that pending
            // modifications are shown
            TextHolder holder = (TextHolder) expressionsTable.get(argument);

            // Only arguments with a cached holder show pending text. Others show the expression
            // stored on the argument.
            if (holder != null) {
                ((PropertyTextEditor) dialog.getEditor().findTab(
                    "General/expression")).showText(holder.getText());
            }

            int result = factory.runModal(dialog,
                    SwingUtilities.getRoot(ArgumentsPanel.this));

            if (result == 0) {
                // update cached expression
                if (holder != null) {
                    // After confirming, the cache takes the expression the dialog stored, so
                    // apply() will not write an older pending value over it.
                    holder.setText(argument.getStringOf("expression"));
                }

                // make change visible
                table.repaint();
            }
        }
    }

    /**
     * Is row selected modifiable?
     */
    private boolean isSelectedEditable() {
        boolean isEditable = false;

        // Needs exactly one selected row and a known target; otherwise the result is false.
        if ((table.getSelectedRowCount() == 1) && (target != null)) {
            // lookup selected element in list
            int selectedRow = table.getSelectedRow();
            ModelElement5 selectedArgument = tableModel.getElementAt(selectedRow);
            // Arguments that target contains are read-only here.
            isEditable = !target.containsClass(selectedArgument);
        }

        return isEditable;
    }

    /**
     * Build the Table
     */
    private Component buildTable() {
        // create tablemodel that can show expressions as well
        tableModel = new ExpressionTableModel(arguments, expressionsTable);

        // build table
        table = new RowFittingTable(tableModel);

        // handle entry removes through keyboard
        table.addKeyListener(new DeleteKeyAdapter6(this));
        // The handler is also on the viewport, so clicks in the empty area below the last row
        // reach it too.
        table.addMouseListener(mouseHandler);

        table.getSelectionModel().addListSelectionListener(new SelectionChangeListener2(
                this));

        // use a scrolling pane
        JScrollPane scroller = new JScrollPane(table);
        scroller.getViewport().addMouseListener(mouseHandler);

        return scroller;
    }
}
