/*
 * Declares factory methods that each take an owning ModelElement5 plus a second element, a
 * visibility and text, a name, or an abstract flag, and return the resulting RelationEndpoints.
 */
package app.ui;

public interface ElementFactory19  extends ConnectionFactory2  {
	public RelationEndpoints createAssociation(ModelElement5 owner,
											ModelElement5 other) ;

	public RelationEndpoints createAttribute(ModelElement5 owner,
										String visibility,
										String attribute);

	public RelationEndpoints createOperation(ModelElement5 owner,
										String visibility,
										String operation);

	public RelationEndpoints createNamedElement(ModelElement5 owner, String name);

	public RelationEndpoints createFlaggedElement(ModelElement5 owner,
												boolean isAbstract);

}
