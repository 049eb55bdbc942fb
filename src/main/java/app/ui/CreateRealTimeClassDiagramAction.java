/*
 * Swing action with a command key, a display name and the class small icon; when triggered it only
 * prints its name to standard output.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CreateRealTimeClassDiagramAction extends AbstractAction {

    public CreateRealTimeClassDiagramAction() {
        putValue(ACTION_COMMAND_KEY, "CreateClassDiagramWithRealTimeGen");
        putValue(NAME, "Create Class Diagram with Real Time Code Generation");
        putValue(SMALL_ICON, ClassIcons.SMALL_ICON);
    }
    
    public void actionPerformed(ActionEvent event) {
    	System.out.println("Create Class Diagram with Real Time Code Generation");
    }
}
