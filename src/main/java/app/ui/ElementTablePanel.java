/*
 * Shows the elements of one collection property of a model element in a table, with Open
 * Specification, Add and Remove buttons and a popup menu that mirrors them. The constructor looks
 * up the bound collection on the node through the inspection's property name, builds the table and
 * button row, then sets button enablement. The table, table model, buttons and listeners are
 * created during construction and shared by every later action. Listener objects built with this
 * panel are attached to the table, viewport, keys and buttons, and the package-private action
 * methods work on the table's current selection.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class ElementTablePanel extends AbstractNamedElement3 {

    private final FilteredChildrenNode parentModel;
    private ItemTableModel5 tableModel;
    private MouseListener mouseHandler;
    RowFittingTable table;
    private JButton addButton, removeButton;
    private ActionListener addAction = new ActionDelegate3(this);
    JButton openButton;
    private ActionListener removeAction = new ActionAdapter2(this);
    private ModelElement5 owner;
    private ActionListener openAction;

    /**
     * Constructs a new ElementTablePanel.
     */
    public ElementTablePanel(DialogState pInspection,
	    DataTypeRepository factory,
	    ModelElement5 node,
	    ElementList19 elementList,
	    String[] elements,
	    boolean elementDelete,
	    boolean elementInsert) {
	super(pInspection, factory, node, elementList,
		elements, elementDelete, elementInsert);
	// openAction and mouseHandler are assigned before buildLayout because createButtons and
	// createTable attach them; assigned later, the button and table would get no listener.
	openAction = new DelegatingActionListener20(this);
	mouseHandler = new DiagramMouseAdapter2(this);
	// The cast requires the binding to be a FilteredChildrenNode; when the binding is null,
	// createTable falls back to a new empty MetaModelElementCollection.
	parentModel = (FilteredChildrenNode) node.getBinding(pInspection.getPropertyName());
	owner = node;
	// buildLayout must come before updateButtons, which reads openButton, table and removeButton,
	// all created during the build.
	buildLayout();
	updateButtons();
    }

    /**
     * Remove exists only when visible is true, so its enablement is set only under that flag and
     * removeButton is never touched while null.
     */
    final void updateButtons() {
        openButton.setEnabled(hasSelectedEditable());
        if (visible) {
            int sel = table.getSelectedRowCount();
            removeButton.setEnabled(sel > 0);
        }
    }

    final void editSelected() {
        // Builds a configuration dialog for the selected item and shows it modally over the window
        // root; the table is repainted only when the dialog ends with OK.
        int row = table.getSelectedRow();
        ModelElement5 item = tableModel.itemAt(row);
        WindowFactory wf = WindowFactory.getInstance();
        ConfigurationDialogPanel sp = wf.buildElement(context, item, listener);
        if (sp != null && wf.runModal(sp, SwingUtilities.getRoot(this)) == JOptionPane.OK_OPTION) {
            table.repaint();
        }
    }

    final void deleteSelected() {
        int[] rows = table.getSelectedRows();
        // Rows are walked from the last selected index down to the first, so handling one row does
        // not shift the indices still waiting; e.g. selected rows 1 and 3 are handled as 3, then
        // 1.
        for (int i = rows.length - 1; i >= 0; i--) {
            int r = rows[i];
            ModelElement5 item = tableModel.itemAt(r);
            parentModel.getMetaModel().remove2(item);
            tableModel.addItem(item);
        }
        // Once every row is handled, the table UI is rebuilt, the selection cleared and focus
        // given back to the table.
        table.updateUI();
        table.clearSelection();
        table.requestFocus();
    }

    /**
     * True only for exactly one selected row while a listener is set, and only if the listener
     * does not contain that item; no selection, several rows or a null listener give false.
     */
    private boolean hasSelectedEditable() {
        boolean ret = false;
        if (table.getSelectedRowCount() == 1 && listener != null) {
            int row = table.getSelectedRow();
            ModelElement5 item = tableModel.itemAt(row);
            ret = !listener.containsClass(item);
        }
        return ret;
    }

    /**
     * Stops any cell edit in progress so the edited value is committed before the caller goes on;
     * the type argument is not read and the result is always true.
     */
    public boolean canHandle(ItemList32 type) {
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        return true;
    }

    /**
     * Creates a new element named after the first property name of the bound collection and opens
     * its editor modally; the item is added to the collection and selected only when the dialog
     * returns OK. When no editor is built, nothing else happens.
     */
    final void addNew() {
        MetaModelCollectionProperty property = (FilteredChildrenNode) owner.getBinding(context6.getPropertyName());
        String name = property.getPropertyNames()[0];
        ModelElement5 item = context.createAndAdd(name, true);
        WindowFactory wf = WindowFactory.getInstance();
        ConfigurationDialogPanel editor = wf.createElementModel(item, listener);
        if (editor != null) {
            if (wf.runModal(editor, SwingUtilities.getRoot(this)) == JOptionPane.OK_OPTION) {
                property.getMetaModel().add(item);
                tableModel.removeItem(item);
                table.updateUI();
                // The row index is looked up after updateUI, so the selection uses the refreshed
                // model.
                int r = tableModel.indexOfItem(item);
                table.setRowSelectionInterval(r, r);
            }
            table.requestFocus();
        }
    }

    public void reload() {
        // Queues a FocusRequester10 for later execution on the event thread instead of acting at
        // once.
        SwingUtilities.invokeLater(new FocusRequester10(this));
    }

    public void refreshView() {
    }

    public void apply() {
    }

    /**
     * Builds a fresh popup on each call: Open is always present, Add only when readOnly is true
     * and Remove only when visible is true, with the same enablement rules as the buttons.
     */
    final void showPopupMenu(MouseEvent evt) {
        AdjustingPopupMenu pop = new AdjustingPopupMenu();
        JMenuItem item1 = new JMenuItem("Open Specification...");
        item1.addActionListener(openAction);
        item1.setEnabled(hasSelectedEditable());
        pop.add(item1);
        int sel = table.getSelectedRowCount();
        if (readOnly) {
            JMenuItem addM = new JMenuItem("Add...");
            addM.addActionListener(addAction);
            pop.add(addM);
        }
        if (visible) {
            JMenuItem removeM = new JMenuItem("Remove");
            removeM.addActionListener(removeAction);
            removeM.setEnabled(sel > 0);
            pop.add(removeM);
        }
        pop.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    /**
     * The table model wraps the bound collection, or a new empty collection when none is bound, so
     * the table always has a model.
     */
    private Component createTable() {
        if (parentModel != null) {
            tableModel = new ItemTableModel5(kind, parentModel.getMetaModel());
        } else {
            tableModel = new ItemTableModel5(kind, new MetaModelElementCollection());
        }
        table = new RowFittingTable(tableModel);
        // The delete key listener is attached only when visible is true, the same condition that
        // creates the Remove button.
        if (visible) {
            table.addKeyListener(new DeleteKeyAdapter7(this));
        }
        table.addMouseListener(mouseHandler);
        table.setDefaultRenderer(NamedElementNode.class, new ModelCellRenderer());
        table.setDefaultRenderer(ElementChoice.class, new NamedElementRenderer());
        table.setDefaultRenderer(NamedItem9.class, new ItemCellRenderer2());
        table.getSelectionModel().addListSelectionListener(new SelectionChangeListener9(this));
        JScrollPane pane = new JScrollPane(table);
        // The same mouseHandler goes on the viewport too, so clicks in the empty area below the
        // last row reach it.
        pane.getViewport().addMouseListener(mouseHandler);
        return pane;
    }

    /**
     * Buttons are right-aligned; Add is created only when readOnly is true and Remove only when
     * visible is true, so addButton or removeButton stays null otherwise.
     */
    private Component createButtons() {
        Container buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        openButton = new JButton("Open Specification...");
            openButton.setMnemonic('p');
        openButton.addActionListener(openAction);
        buttonPanel.add(openButton);
        if (readOnly) {
            addButton = new JButton("Add...");
            addButton.setMnemonic('a');
            addButton.addActionListener(addAction);
            buttonPanel.add(addButton);
        }
        if (visible) {
            removeButton = new JButton("Remove");
            removeButton.setMnemonic('m');
            removeButton.addActionListener(removeAction);
            buttonPanel.add(removeButton);
        }
        return buttonPanel;
    }

    /**
     * The table fills the center and the button row sits below it.
     */
    private void buildLayout() {
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, createTable());
        add(BorderLayout.SOUTH, createButtons());
    }
}
