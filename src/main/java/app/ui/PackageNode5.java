/*
 * Model element of kind Package that remembers the node last passed to select and resolves the
 * view for a node through the owner's association lookup.
 */
package app.ui;

public abstract class PackageNode5 extends NamedModelElement3 implements ViewLocator{

	private CompositeNode2 packageRef;

	public ModelElement5 viewFor(CompositeNode2 node) {
		return ModelHelper.lookupAssociation(getOwner(), node);
	}
	
	public String getKind() {
		return "Package";
	}
	
	public CompositeNode2 getCurrent(){
		return this.packageRef;
	}
	
	public void select(CompositeNode2 node) {
		this.packageRef=node;
	}

}
