package app.ui;

public interface NamedElement4 extends DiagramNodeView {  
	/**
	 * Node views of this kind also report their display text.
	 */
	public String getDisplayText();
}
