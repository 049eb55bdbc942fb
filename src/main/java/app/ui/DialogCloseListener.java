/*
 * Hides the dialog once the watched option pane reports a chosen value.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

class DialogCloseListener implements PropertyChangeListener {
    private final Dialogs optionPane;
    private final JDialog dialog;

    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        // A null value or JOptionPane.UNINITIALIZED_VALUE means no choice yet. Events from other
        // sources or other properties are ignored, as are events that arrive once the dialog is
        // hidden.
        if (dialog.isVisible()
                && propertyChangeEvent.getSource() == optionPane
                && propertyChangeEvent.getPropertyName().equals("value")
                && propertyChangeEvent.getNewValue() != null
                && propertyChangeEvent.getNewValue() != JOptionPane.UNINITIALIZED_VALUE) {
            dialog.setVisible(false);
        }
    }

    DialogCloseListener(Dialogs option, JDialog dialog) {
        optionPane = option;
        this.dialog = dialog;
    }
}
