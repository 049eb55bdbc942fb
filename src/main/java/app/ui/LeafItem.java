package app.ui;

/**
 * A document source that always reports itself read-only.
 */
public class LeafItem extends DocumentSource {

	public boolean isReadOnly() {
		return true;
	}

	public LeafItem(String s) {
		super(s);
	}
}
