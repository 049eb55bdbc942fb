package app.ui;

public class TextProperty extends ToggleState {
	private String text;

	TextProperty() {
	}

	/**
	 * Every call marks the property dirty, even if the text is unchanged or null.
	 */
	public void setText(String text) {
		this.text = text;
		this.setDirty(true);
	}

	public String getText() {
		return this.text;
	}
}
