/*
 * Forwards every action event to its ClassSelectorPanel by calling refreshUI, without reading
 * anything from the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder23 implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        

        target.refreshUI();
    }

    ActionForwarder23(ClassSelectorPanel classselectorpanel)
    { target = classselectorpanel; }

	private final ClassSelectorPanel target;
}
