/*
 * A JFace message dialog that runs the normal button handling and then stores the pressed button's
 * id in the shared ApplicationState.state field, where it stays readable after the dialog closes.
 */
package app.ui;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

 class MessageBoxDialog extends MessageDialog{
	
	protected void buttonPressed(int id){
		super.buttonPressed(id);
		// Each press overwrites the earlier value, so only the latest choice is kept.
		ApplicationState.state = id;
	}

	MessageBoxDialog(SaveModelPrompt owner, Shell shell, String title,
			Image image, String message, int kind, String[] buttons,
			int defaultSelectIndex) {
		super(shell, title, image, message, kind, buttons, defaultSelectIndex);
		this.owner = owner;
		this.button = null;
	}
	
	Button button;
	private final SaveModelPrompt owner;
}
