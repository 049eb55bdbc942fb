/*
 * Declares an element's root and parent links, add and remove checks, relationship models for both
 * directions, and connection rules.
 */
package app.ui;

public interface ElementContainer4 extends RelationshipEndpoints
{
	public ModelElementLink getRootElement();
	
	public boolean canRemove(ModelElementLink me);
	
	public boolean canAdd(ModelElementLink me);

	public ModelElementLink getParentElement();

	public RelationshipModel getFromElements();

	public RelationshipModel getToElements();

	public ConnectionRule[] getRules();
}
