package app.ui;

/**
 * Reports kind "Package" and remembers the last selected node. getCurrent is null until select is
 * called.
 */
public abstract class PackageNode5 extends NamedModelElement3 implements ViewLocator{

	private Document2 packageRef;

	public ModelElement5 viewFor(Document2 node) {
		return ElementFactory3.lookupAssociation(getOwner(), node);
	}
	
	public String getKind() {
		return "Package";
	}
	
	public Document2 getCurrent(){
		return this.packageRef;
	}
	
	public void select(Document2 node) {
		this.packageRef=node;
	}

}
