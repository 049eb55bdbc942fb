/*
 * Value wrapper around a diagram id string that can be used as a map or set key.
 */
package app.ui;

/**
 * Model id of a diagram (ElementListener6.isHighlightedAt/offsetChanged). Two ids are equal when
 * their text is.
 */
public class ModelId {
	private final String id;

	public ModelId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public boolean equals(Object o) {
		// String.valueOf turns a null id into the text null, so two null ids compare equal instead
		// of throwing.
		return o instanceof ModelId && String.valueOf(id).equals(String.valueOf(((ModelId) o).id));
	}

	public int hashCode() {
		// Uses the same String.valueOf form as equals, so equal ids always hash alike.
		return String.valueOf(id).hashCode();
	}
}
