/*
 * Passes every action event it receives to the options dialog given at construction, through that
 * dialog's onCancel method.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate implements ActionListener {

public void actionPerformed(ActionEvent e) {
	handler.onCancel(e);
}

ActionDelegate(ApplicationOptionsDialog optionsDialog) {
	super();
	this.handler = optionsDialog;
}
private final ApplicationOptionsDialog handler;
}
