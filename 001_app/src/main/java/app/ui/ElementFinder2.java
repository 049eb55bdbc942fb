package app.ui;

/**
 * Looks up ElementNode instances either by model element or by name.
 */
public interface ElementFinder2 {

	public boolean matches(ElementNode node);

	public ElementNode find(ModelElement5 target, boolean sameNodeType);
    
    public boolean contains(ElementNode node);
    
    public ElementNode findByName(String name, boolean properNodeType);
	    
	public ElementNode findFor(ModelElement5 modelElement);
	
    public ElementNode lookup(String name);
}
