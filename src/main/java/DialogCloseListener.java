/*
 * Hides a dialog once its option pane reports a choice. It reacts only while the dialog is visible
 * and only to value-property changes fired by that exact option pane. It ignores null and the
 * uninitialized placeholder that the pane holds before a choice is made.
 */
import app.ui.Dialogs;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

class DialogCloseListener implements PropertyChangeListener {
  private final Dialogs optionPane;
  private final JDialog dialog;

  public void propertyChange(PropertyChangeEvent e) {
    if (dialog.isVisible()
        && ( (e.getSource() == optionPane))
        && ( (e.getPropertyName().equals(JOptionPane.VALUE_PROPERTY)))) {
      Object value = e.getNewValue();
      if (value != null && value != JOptionPane.UNINITIALIZED_VALUE
      ) {
        dialog.setVisible(false);
      }
    }
  }

  DialogCloseListener(Dialogs optionPane, JDialog dialog) {
    this.optionPane = optionPane;
    this.dialog = dialog;
  }
}
