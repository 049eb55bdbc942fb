/*
 * Every action event, whatever its source or command, makes the stored DiagramPopupMenu run
 * renameDiagram; the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRunner4 implements ActionListener {

    public void actionPerformed(ActionEvent actionevent) {
        

        target.renameDiagram();
    }

    ActionRunner4(DiagramPopupMenu diagrampopupmenu)
    { target = diagrampopupmenu; }

	private final DiagramPopupMenu target;
}
