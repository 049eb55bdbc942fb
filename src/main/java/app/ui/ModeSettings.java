package app.ui;

/**
 * Mode holds one of the single-character constants and starts as MODE_NONE. setMode does not check
 * its argument. Title starts as null.
 */
public class ModeSettings {
	public static final char MODE_CLASS = 'c';
	public static final char MODE_MODEL = 'm';
	public static final char MODE_NONE = 'n';
	public static final char MODE_ROLE = 'r';
	public static final char MODE_EXTRA = 'x';
	private char mode = MODE_NONE;

	private String title = null;

	public String getTitle() {
		return title;
	}

	public void setTitle(String s) {
		this.title = s;
	}

	public char getMode() {

		return mode;
	}

	public void setMode(char c) {
		mode = c;
	}
}
