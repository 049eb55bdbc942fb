package app.ui;

public abstract class PackageNode4 extends AbstractOptionsPage
	implements ViewLocator {

    /**
     * Resolves the associated element through the page context for the node passed in, not the
     * selected one.
     */
    public ModelElement5 viewFor(CompositeNode2 node) {
	return ModelHelper.lookupAssociation(getOwner(), node);
    }

    /**
     * Null until select is called.
     */
    private CompositeNode2 node;

    /**
     * Returns the name of the kind of element, here "Package".
     */
    public String getKind() {
	return "Package";
    }

    public CompositeNode2 getCurrent() {
	return node;
    }

    public void select(CompositeNode2 node) {
	this.node = node;
    }
}
