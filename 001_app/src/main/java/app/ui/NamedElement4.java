package app.ui;

public interface NamedElement4 extends DiagramNodeView {  
	/**
	 * Node views of this kind also report a type name.
	 */
	public String getTypeName();
}
