/*
 * Shows the element's internalTransitions collection in a table backed by GuardConditionTableModel
 * and offers open, add and remove through buttons and a right-click menu that share the same
 * listener objects. Adding and removing change the collection at once, while renamed transitions
 * wait as ValueHolder2 entries in names, keyed by transition, until apply writes them. target
 * comes from selectionChanged and decides whether the selected transition may be opened.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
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
 * Property page listing a state's internal transitions (name, guard condition, expression) from
 * its "internalTransitions" collection. Edited names wait in the names table until apply.
 */
public class InternalTransitionsPanel extends PagePanel implements SelectionListener {
    private final MetaModelCollection transitions;
    /**
     * Shared with the table model; apply reads each value as a ValueHolder2 holding the pending
     * name of its key transition.
     */
    private final Hashtable names = new Hashtable();
    private GuardConditionTableModel tableModel;
    private ClassSet target;
    private JButton addButton;
    private JButton removeButton;
    JButton openButton;
    RowFittingTable table;
    private final MouseListener mouseHandler = new TableMouseAdapter(this);
    /**
     * Each action listener is made once and given to both the button and the matching context menu
     * item.
     */
    private final ActionListener addAction = new ResetActionListener(this);
    private final ActionListener removeAction = new ForwardingActionListener6(this);
    private final ActionListener openAction = new MoreButtonListener(this);

    public InternalTransitionsPanel(GridBagCell cell, DataTypeRepository model, ModelElement5 element) {
        super(cell, model, element);
        transitions = element.findCollection("internalTransitions");
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, buildTable());
        add(BorderLayout.SOUTH, buildButtons());
        refreshView();
    }

    private Component buildTable() {
        tableModel = new GuardConditionTableModel(transitions, names);
        table = new RowFittingTable(tableModel);
        table.addKeyListener(new TableDeleteKeyListener(this));
        table.addMouseListener(mouseHandler);
        table.getSelectionModel().addListSelectionListener(new TableSelectionHandler(this));
        JScrollPane scroller = new JScrollPane(table);
        // The viewport gets the mouse handler too, so clicks below the last row still reach it.
        scroller.getViewport().addMouseListener(mouseHandler);
        return scroller;
    }

    private Component buildButtons() {
        LanguageManager lm = LanguageManager.getInstance();
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        openButton = new JButton(lm.translate("Open Specification..."));
        openButton.setMnemonic('p');
        openButton.addActionListener(openAction);
        buttons.add(openButton);
        addButton = new JButton(lm.translate("Add..."));
        addButton.setMnemonic('a');
        addButton.addActionListener(addAction);
        buttons.add(addButton);
        removeButton = new JButton(lm.translate("Remove"));
        removeButton.setMnemonic('m');
        removeButton.addActionListener(removeAction);
        buttons.add(removeButton);
        return buttons;
    }

    private void stopEditing() {
        // Ends any cell edit in progress so the edited value reaches the model before rows change.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
    }

    private boolean isSelectedEditable() {
        if (table.getSelectedRowCount() == 1 && target != null) {
            // Editable only with exactly one row selected and a target set, and only when that
            // target does not contain the row's element.
            return !target.containsClass(tableModel.getElement(table.getSelectedRow()));
        }
        return false;
    }

    final void showContextMenu(MouseEvent event) {
        LanguageManager lm = LanguageManager.getInstance();
        AdjustingPopupMenu menu = new AdjustingPopupMenu();
        JMenuItem item = new JMenuItem(lm.translate("Open Specification..."));
        item.addActionListener(openAction);
        item.setEnabled(isSelectedEditable());
        menu.add(item);
        item = new JMenuItem(lm.translate("Add..."));
        item.addActionListener(addAction);
        menu.add(item);
        item = new JMenuItem(lm.translate("Remove"));
        item.addActionListener(removeAction);
        item.setEnabled(table.getSelectedRowCount() > 0);
        menu.add(item);
        menu.show(event.getComponent(), event.getX(), event.getY());
    }

    final void addTransition() {
        stopEditing();
        ModelElement5 transition = DiagramLoader3.createElement("InternalTransition", true);
        WindowFactory factory = WindowFactory.getInstance();
        ConfigurationDialogPanel dialog = factory.createElementModel(transition, target);
        if (dialog != null) {
            // 0 is taken as acceptance; on any other result the new transition is dropped and
            // never added to the collection.
            if (factory.runModal(dialog, SwingUtilities.getRoot(this)) == 0) {
                transitions.add(transition);
                tableModel.addElement(transition);
                table.updateUI();
                // Selects the new row and scrolls the cell near the table's left edge into view;
                // columnAtPoint(1, 1) picks that column.
                int row = tableModel.indexOfElement(transition);
                table.setRowSelectionInterval(row, row);
                int column = table.convertColumnIndexToModel(table.columnAtPoint(new Point(1, 1)));
                Rectangle cell = table.getCellRect(row, column, true);
                table.scrollRectToVisible(cell);
            }
            table.requestFocus();
        }
    }

    final void editSelected() {
        stopEditing();
        // Needs a selected row; getSelectedRow gives -1 when there is none.
        ModelElement5 transition = tableModel.getElement(table.getSelectedRow());
        WindowFactory factory = WindowFactory.getInstance();
        ConfigurationDialogPanel dialog = factory.createElementModel(transition, target);
        if (dialog != null) {
            ValueHolder2 holder = (ValueHolder2) names.get(transition);
            // A pending name is shown in the dialog's name tab, so the user edits it rather than
            // the stored name.
            if (holder != null) {
                ((PropertyTextEditor) dialog.getEditor().findTab("General/name")).showText(holder.getValue());
            }
            if (factory.runModal(dialog, SwingUtilities.getRoot(this)) == 0) {
                if (holder != null) {
                    // Copies the name the dialog saved back into the holder, so a later apply
                    // finds them equal and leaves the name alone.
                    holder.setValue(transition.getName());
                }
                table.repaint();
            }
        }
    }

    final void removeSelected() {
        stopEditing();
        LanguageManager lm = LanguageManager.getInstance();
        if (JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this),
                lm.translate("Remove selected internal transitions?"), lm.translate("Confirm Remove"),
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            int[] rows = table.getSelectedRows();
            // Walks the selected rows from last to first so removing one does not shift the
            // indexes still to be read.
            for (int i = rows.length - 1; i >= 0; i--) {
                ModelElement5 transition = tableModel.getElement(rows[i]);
                transitions.remove2(transition);
                tableModel.removeElement(transition);
            }
            table.updateUI();
            table.clearSelection();
            table.requestFocus();
        }
    }

    final void updateButtons() {
        openButton.setEnabled(isSelectedEditable());
        removeButton.setEnabled(table.getSelectedRowCount() > 0);
    }

    public void selectionChanged(ClassSet newTarget) {
        target = newTarget;
    }

    public void refreshView() {
        updateButtons();
    }

    public void reload() {
        // Deferred to the event queue, so it runs after the current event is handled.
        SwingUtilities.invokeLater(new FocusRequester9(this));
    }

    public boolean canHandle(ItemList32 event) {
        // Commits a pending cell edit before the event is handled; the panel never refuses the
        // event.
        stopEditing();
        return true;
    }

    public void apply() {
        Enumeration keys = names.keys();
        while (keys.hasMoreElements()) {
            ModelElement5 transition = (ModelElement5) keys.nextElement();
            String oldName = transition.getName();
            String newName = ((ValueHolder2) names.get(transition)).getValue();
            // Null-safe comparison: a transition is renamed only when the held name differs, a
            // null held name included.
            if (oldName == null ? newName != null : !oldName.equals(newName)) {
                transition.setName(newName);
            }
        }
    }
}
