/*
 * JFace message dialog that records the id of the pressed button in the static
 * ApplicationState2.state, so the choice can be read after the dialog closes.
 */
package app.ui;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

class MessageChoiceDialog extends MessageDialog {
	
    



	protected void buttonPressed(int id) {
		super.buttonPressed(id);
		// Stored only after super has handled the press.
		ApplicationState2.state = id;
		
	}
	
	MessageChoiceDialog(UpdatePromptTask updateprompttask, Shell shell, String s, Image image, String s1, int i, String as[], int j)
    { super(shell, s, image, s1, i, as, j);owner = updateprompttask;
	  button = null;
    }

	private final UpdatePromptTask owner;
	Button button;    
}
