/*
 * Enables the settings of the editor pane tied to an action event, then, when the event has an
 * action command, parses it into the settings' integer index.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ActionCommandDispatcher2 implements ActionListener, EmptyMarker9 {

	public void actionPerformed(ActionEvent actionEvent) {
		EditorPane editorPane = EventUtil.getEditorPane(actionEvent);

		editorPane.getSettings().setEnabled(true);

		String value = actionEvent.getActionCommand();
		if(value != null) {
			// A non-numeric command throws NumberFormatException after the settings were already
			// enabled.
			editorPane.getSettings().setIndex(Integer.parseInt(value));
		}
	}
}
