/*
 * Routes a button event through the held ViewModeMenuListener to the line style setter on that
 * listener's outer object.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener6 implements ActionListener {
    /**
     * Its outer field is read at each event, not captured at construction.
     */
    private final ViewModeMenuListener owner;


    ButtonActionListener6(ViewModeMenuListener outer) {
        owner = outer;
    }


    @Override
    public void actionPerformed(ActionEvent event) {
        // Always sets mode 0, whichever button fired the event.
        owner.outer.applyLineStyle(0);
    }
}
