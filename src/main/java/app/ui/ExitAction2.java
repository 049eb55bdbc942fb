/*
 * Menu action labelled Exit with the exit icon; performing it ends the JVM at once with status 0.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class ExitAction2 extends AbstractAction {
	public ExitAction2() {
		putValue(Action.NAME, "Exit");
		putValue(Action.SMALL_ICON, Icons5.exitIcon);
	}

	public void actionPerformed(ActionEvent e) {
		System.exit(0);
	}
}
