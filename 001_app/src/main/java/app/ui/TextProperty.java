package app.ui;

public class TextProperty extends ToggleState {
	private String text;

	TextProperty() {
	}

	/**
	 * Every call marks the property modified, even if the text is unchanged or null.
	 */
	public void setText(String text) {
		this.text = text;
		this.setModified(true);
	}

	public String getText() {
		return this.text;
	}
}
