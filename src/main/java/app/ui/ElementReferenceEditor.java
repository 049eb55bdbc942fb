/*
 * Edits a single model-element reference, shown as read-only text with Edit and Remove buttons
 * next to it. The current choice lives in the element field. refreshView loads it from the target,
 * chooseElement replaces it after a modal dialog is confirmed with OK, and clearElement empties
 * it. apply writes it back only when it differs. updateDisplay keeps the text and the Remove
 * button's state in step with that field.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ElementReferenceEditor
        extends IdentifiedComponent implements SelectionListener {
    MultiLineTextField pathField;
    private ClassSet selector;
    private ModelElement5 element;
    private JButton removeButton;
    private JButton editButton;

    /**
     * Clears only the local choice; the target keeps its element until apply runs.
     */
    final void clearElement() {
        element = null;
        updateDisplay();
    }

    private void buildLayout() {
        setLayout(new BorderLayout());
        add("West", createLabel());
        add("Center", createTextField());
        add("East", createValuePanel());
    }

    /**
     * With no local element, an element of the target's first type is created as a starting
     * point, so getTypeNames must not be empty. The choice is kept only if a dialog was created and closed with
     * OK.
     */
    final void chooseElement() {
        // Uses a local copy, so a cancelled dialog leaves the stored choice unchanged.
        ModelElement5 element = this.element;

        if (element == null && target != null) {
            String path = target.getTypeNames()[0];
            element = context.createAndAdd(path, true);
        }
        WindowFactory factory = WindowFactory.getInstance();
        ConfigurationDialogPanel graphView = factory.createElementModel(element, selector);

        if ((graphView != null)
                && (factory.runModalWithTitle(graphView, SwingUtilities.getRoot(this), getTitle())
                == JOptionPane.OK_OPTION)) {
            this.element = element;
            updateDisplay();
        }
    }

    private Component createLabel() {
        return nameLabel;
    }

    // ///////////////////////////////////////////////////////////////////////////////////////
    // Implementation.
    // ///////////////////////////////////////////////////////////////////////////////////////

    public void selectionChanged(ClassSet selector) {
        this.selector = selector;
    }

    private Component createRemoveButton() {
        removeButton = new JButton("Remove");
        removeButton.setAlignmentX(0.5f);
        removeButton.addActionListener(new RunActionListener9(this));
        return removeButton;
    }

    public void apply() {
        if (target != null) {
            boolean needUpdate = false;
            ModelElement5 current = target.getElement();

            // With no local element, a write is needed only if the target currently holds one.
            // Otherwise equals decides, so an equal but distinct element causes no write.
            if (element == null) {
                needUpdate = (current != null);
            } else {
                needUpdate = !element.equals(current);
            }
            if (needUpdate) {
                target.setElement(element);
            }
        }
    }

    public boolean canHandle(ItemList32 editingTarget) {
        return true;
    }

    /**
     * Without a target this does nothing, and the display keeps its old contents.
     */
    public void refreshView() {
        if (target != null) {
            this.element = target.getElement();
            updateDisplay();
        }
    }

    /**
     * The layout has to be built before refreshView, because updateDisplay uses pathField and
     * removeButton, which are created during layout.
     */
    public ElementReferenceEditor(GridBagCell m, DataTypeRepository et, ModelElement5 o) {
        super(m, et, o);
        buildLayout();
        setDescription(m.getDescription());

        refreshView();
    }

    private Component createValuePanel() {
        JPanel buttonPanel = new JPanel();

        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        // A fixed 160 by 20 size holds both buttons in one row, with 4-pixel gaps.
        buttonPanel.setPreferredSize(new Dimension(160, 20));
        buttonPanel.add(createEditPanel());
        buttonPanel.add(LookAndFeelHelper.wrapWithPadding(createRemoveButton(), 0, 4, 0, 4));

        return buttonPanel;
    }

    /**
     * A null element shows empty text and disables Remove.
     */
    private void updateDisplay() {
        if (element != null) {
            pathField.setText(element.getNameText());
            // Putting the caret at 0 keeps the start of a long name in view.
            pathField.setCaretPosition(0);
            removeButton.setEnabled(true);
        } else {
            pathField.setText("");
            removeButton.setEnabled(false);
        }
    }

    private Component createTextField() {
        pathField = new MultiLineTextField();
        pathField.setPreferredSize(new Dimension(10, 20));
        // The field is read-only, so its text only ever comes from updateDisplay.
        pathField.setEditable(false);
        nameLabel.setLabelFor(pathField);
        return pathField;
    }

    /**
     * Queued with invokeLater, so it runs on the event thread after pending events.
     */
    public void reload() {
        SwingUtilities.invokeLater(new SelectAllRunnable3(this));
    }

    private Component createEditPanel() {
        editButton = new JButton("Edit...");
        editButton.setAlignmentX(0.5f);
        editButton.addActionListener(new RefreshActionListener42(this));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
        buttonPanel.setLayout(new BorderLayout());
        buttonPanel.add(editButton);

        return buttonPanel;
    }
}
