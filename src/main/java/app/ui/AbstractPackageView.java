/*
 * Base options page for a package. It keeps one selected CompositeNode2, which select sets and
 * getCurrent returns. viewFor finds a node's associated ModelElement5 through ModelHelper,
 * relative to getOwner().
 */
package app.ui;

public abstract class AbstractPackageView extends AbstractOptionsPage2 implements ViewLocator {
	
    private CompositeNode2 container;
    
	public ModelElement5 viewFor(CompositeNode2 element) {
		return  ModelHelper.lookupAssociation(getOwner(), element);
	}

	/** @return String */
	public String getKind() {
		return "Package";
	}
	
	/**	@return the current element */
	public CompositeNode2 getCurrent() {
		return container;
	}
	
	/**	set the current selection
	 * */
	public void select(CompositeNode2 element) {
		// Nothing is checked, so passing null clears the selection.
		container = element;
	}

}
