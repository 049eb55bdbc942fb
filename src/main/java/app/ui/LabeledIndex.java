/*
 * Holds a string label and an integer index as a mutable pair, with no checks.
 */
package app.ui;

/**
 * A label with an index.
 */
public class LabeledIndex  {
	private String label;
	private int index;
  
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getLabel()  {
		return label;
	}

}
