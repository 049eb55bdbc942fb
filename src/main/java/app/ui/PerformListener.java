/*
 * An action listener that calls perform on the project held by its owning ToolMenu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerformListener implements ActionListener {
    private final ToolMenu owner;



	public void actionPerformed(ActionEvent e) { owner.project.perform(); }



    PerformListener(ToolMenu owner) {
        this.owner = owner;
    }
}
