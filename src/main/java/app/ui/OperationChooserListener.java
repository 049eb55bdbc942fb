/*
 * Applies the operation chosen in a list to a model element's operation property, then hides both
 * the chooser dialog and the container that holds the panel.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;

/**
 * Handles operation selection events and updates the target model operation.
 */
  class OperationChooserListener implements ActionListener {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private final JList operationList;
    private final ModelElement5 element;
    private final OperationPopupMenu dialog;
    private final JPanel panel;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new OperationChooserListener object.
     */
    OperationChooserListener(OperationPopupMenu dialog, JList list, ModelElement5 element,
        JPanel panel) {
        this.dialog = dialog;
        operationList = list;
        this.element = element;
        this.panel = panel;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // The selected value is null when nothing is selected, and the property is then set to
        // null; the cast fails if the list entries are not ModelBase.
        ModelBase op = (ModelBase) operationList.getSelectedValue();
        element.setProperty("operation", op);
        // The property is written before either window is hidden, and the panel must have a parent
        // or this call fails.
        dialog.setVisible(false);
        panel.getParent().setVisible(false);
    }
}
