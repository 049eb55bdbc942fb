/*
 * Plain holder pairing a ModelBase element with a display label. Both start null and the setters
 * store any value without checks.
 */
package app.ui;

class ElementEntry {

	private ModelBase element;
	private String label;

	/** 
	 * @return the element
	 */
	public ModelBase getElement() {
		return element;
	}
	/** 
	 * @return java.lang.String
	 */
	public String getLabel() {
		return label;
	}
	/** 
	 * @param newElement the element
	 */
	public void setElement(ModelBase newElement) {
		element = newElement;
	}
	/** 
	 * @param newLabel java.lang.String
	 */
	public void setLabel(String newLabel) {
		label = newLabel;
	}
}
