/*
 * Swing action set up with a command key, name and small icon for creating a class diagram;
 * performing it only prints its name to standard output.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CreateClassDiagramAction extends AbstractAction {

public CreateClassDiagramAction() {
	super();
	putValue(ACTION_COMMAND_KEY, "CreateClassDiagram");
	putValue(NAME, "Create Class Diagram");
	putValue(SMALL_ICON, ClassIcons.SMALL_ICON);
}
public void actionPerformed(ActionEvent e) {
	System.out.println("Create Class Diagram");
}
}
