/*
 * Forwards every action event to the wrapped SelectionDialog's selectAll, ignoring the event
 * itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteListener5
    implements ActionListener
{

    public void actionPerformed(ActionEvent e) {

        controller.selectAll();
    }

    ExecuteListener5(SelectionDialog dialog) {

        controller = dialog;
    }

    private final SelectionDialog controller;
}
