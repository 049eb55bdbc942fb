/*
 * Carries a dialog request under the key SHOW_DIALOG_COMMAND and holds the handle the host answers
 * with.
 */
package app.ui;

/**
 * Asks the host side to show a native dialog for a frame with the given title, size and position.
 * The host answers with the dialog's handle, which becomes the result code.
 */
public class ShowDialogCommand extends WaitCommand {
	private final String title;
	private final int width;
	private final int height;
	private final int x;
	private final int y;
	/**
	 * Reads 0 until setResultCode is called.
	 */
	private int resultCode;

	/**
	 * Title, size and position are fixed at construction; only the result changes later.
	 */
	public ShowDialogCommand(String title, int width, int height, int x, int y) {
		this.title = title;
		this.width = width;
		this.height = height;
		this.x = x;
		this.y = y;
	}

	/**
	 * Start and return do nothing; the host's answer is kept through setResultCode.
	 */
	public void started() {
	}

	public void returned() {
	}

	public String getProcessorKey() {
		// This key is how the command is matched to the code that handles it.
		return "SHOW_DIALOG_COMMAND";
	}

	public String getTitle() {
		return title;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
}
