package app.ui;

/**
 * Declares how class nodes are looked up, created, added and removed, keyed by model element or by
 * name, with flags for matching the node type.
 */
public interface ElementFinder2 {

	public boolean removeClassOnly(ElementNode node);

	public ElementNode getClassFor(ModelElement5 target, boolean sameNodeType);
    
    public boolean addClass(ElementNode node);
    
    public ElementNode findClass(String name, boolean properNodeType);
	    
	public ElementNode createClass(ModelElement5 modelElement);
	
    public ElementNode findOrCreateClass(String name);
}
