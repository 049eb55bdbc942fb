/*
 * Carries an integer close code, returned by getCode; the started and returned hooks are empty.
 */
package app.ui;

public class CloseDialogCommand extends WaitCommand {
	private int code;

	public CloseDialogCommand(int i) {
		code = i;
	}

	public void started() {
	}

	public int getCode() {
		return code;
	}

	public void returned() {
	}

	public String getProcessorKey() {
		return "CLOSE_DIALOG_COMMAND";
	}
}
