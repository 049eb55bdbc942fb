package app.ui;

/**
 * Subclasses produce text from a root model and update their own state in refresh; index starts at
 * -1.
 */
public abstract class AbstractTextProvider {
	int index = -1;
	public abstract String getText(DefaultRootModel model);
	public abstract void refresh();
}
