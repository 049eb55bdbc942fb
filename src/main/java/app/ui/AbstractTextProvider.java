package app.ui;

/**
 * Subclasses produce text from a root model and update their own state in reset; kind starts at
 * -1.
 */
public abstract class AbstractTextProvider {
	int kind = -1;
	public abstract String getText(DefaultRootModel model);
	public abstract void reset();
}
