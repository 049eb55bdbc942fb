package app.ui;

/**
 * Access to the label and index of an element.
 */
public interface Labelled {

	/**
	 * Set the label for this element.
	 */
	void setLabel(String label);

	/**
	 * Return the label for this element.
	 */
	String getLabel();

	/**
	 * Implementers define the range and meaning of this index.
	 */
	void setIndex(int index);

	int getIndex();
}
