/*
 * Keeps the combo, the operation field and the factory's "operation" object in step. refreshView
 * reloads the field from the factory and rebuilds the list. repaintIfValid writes the combo's
 * choice back to the factory and hands the factory to the reference. The button state is
 * recomputed after both, and it compares entries by identity.
 */
package app.ui;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;

/**
 * "General/operation" page of a call action type: a combo of the model's operations (the current
 * one in bold, ElementCellRenderer2) and a button that makes the chosen one the action's
 * "operation". ClassifierSelectionAction hands it the message's action-type reference, which then
 * points at this action.
 */
public class OperationChooser extends LabeledPanel {

    /** The action's current operation; null means none. */
    ModelElement5 operation;

    /**
     * Null until setElement is called, and while it is null repaintIfValid only updates the
     * factory.
     */
    private ElementChoice reference;

    private final JComboBox combo = new JComboBox();

    private final JButton chooseButton = new JButton("Choose");

    public OperationChooser(GridBagCell cell, DataTypeRepository context, ModelElement5 element) {
        super(cell, context, element);
        combo.setRenderer(new ElementCellRenderer2(this));
        combo.addActionListener(new RefreshActionListener59(this));
        chooseButton.addActionListener(new RunActionListener11(this));
        setLayout(new BorderLayout());
        add("West", nameLabel);
        add("Center", combo);
        add("East", chooseButton);
        // Fills the combo once at construction; setElement and reload fill it again later.
        refreshView();
    }

    /** The reference that gets this action once an operation is chosen. */
    public void setElement(ElementChoice reference) {
        this.reference = reference;
        refreshView();
    }

    /** The button is enabled only while the combo shows another entry than the current one. */
    void updateButtonState() {
        // Identity comparison, so an equal but different object counts as another entry.
        chooseButton.setEnabled(combo.getSelectedItem() != operation);
    }

    /** Stores the combo's entry as the action's operation, if it is an operation or none. */
    void repaintIfValid() {
        Object selected = combo.getSelectedItem();
        // The null "none" entry passes this check, so choosing it clears the operation. Any other
        // non-operation item is ignored, but the button state and repaint still run.
        if (selected == null || selected instanceof ModelElement5) {
            operation = (ModelElement5) selected;
            factory.setObject("operation", operation);
            if (reference != null) {
                reference.setSelectedModel(factory);
            }
        }
        updateButtonState();
        combo.repaint();
    }

    /** Lists none and the operations of every element of the repository. */
    public void refreshView() {
        // Read before the list is rebuilt, so the final setSelectedItem can restore it.
        operation = factory.getObject("operation");
        combo.removeAllItems();
        // Null comes first and stands for no operation.
        combo.addItem(null);
        // Without a repository, only the none entry is listed.
        if (context != null) {
            ModelElement5[] elements = context.toElementArray();
            for (int i = 0; i < elements.length; i++) {
                // Elements are walked in repository order, so the operations of one element stay
                // together in the list.
                Iterator operations = elements[i].childIterator("Operation");
                while (operations.hasNext()) {
                    combo.addItem(operations.next());
                }
            }
        }
        // An operation missing from the list leaves the combo on the none entry. That differs from
        // operation, so the button is enabled.
        combo.setSelectedItem(operation);
        updateButtonState();
    }

    /**
     * Accepts every item list.
     */
    public boolean canHandle(ItemList32 items) {
        return true;
    }

    public void reload() {
        refreshView();
    }

    /**
     * Writes back only when the combo differs from the stored operation by identity, so an
     * unchanged page leaves the factory and the reference alone.
     */
    public void apply() {
        if (combo.getSelectedItem() != operation) {
            repaintIfValid();
        }
    }
}
