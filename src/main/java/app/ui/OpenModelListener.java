/*
 * Opens a modal configuration dialog for the popup's model element, rooted at the invoker's
 * top-level component; with no model element it only logs a warning.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class OpenModelListener implements ActionListener {
    private final PopupMenuBase owner;

    public void actionPerformed(ActionEvent event) {
        ModelElement5 modelElement = owner.element.getModelElement();
        if (modelElement != null) {
            Component window = SwingUtilities.getRoot(owner.getInvoker());
            WindowFactory factory = WindowFactory.getInstance();
            // The factory may return null for this element, and then nothing is shown.
            ConfigurationDialogPanel dialog = factory.createElementModel(modelElement, null);
            if (dialog != null) {
                factory.runModal(dialog, window);
            }
        } else {
            Log.logStringWarning("No model found");
        }
    }

    OpenModelListener(PopupMenuBase owner) {
        this.owner = owner;
    }
}
