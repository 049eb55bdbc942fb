/*
 * Routes focus events from an InlineNameEditor back to that editor: focus loss goes to
 * handleFocusLost and focus gain goes to handleFocusOpposite. Events from any other source only
 * log a warning.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
  * Event dispatcher of focus events
  */
class FocusEventDispatcher implements FocusListener {

    public void focusLost(FocusEvent evt) {
        if (evt.getSource() instanceof InlineNameEditor) {
            ((InlineNameEditor)evt.getSource()).handleFocusLost(evt);
        } else {
            Log.logStringWarning("Wrong source for focus lost");
        }
    }

    public void focusGained(FocusEvent evt) {
        if (evt.getSource() instanceof InlineNameEditor) {
            ((InlineNameEditor)evt.getSource()).handleFocusOpposite(evt);
        } else {
            Log.logStringWarning("Wrong source for focus gained");
        }
    }

}
