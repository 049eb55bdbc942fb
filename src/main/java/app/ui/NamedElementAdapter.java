package app.ui;

/**
 * NamedElementAdapter provides the name and description of its root node
 * through the Describable interface.
 */
public class NamedElementAdapter
	extends ClassifierTreeBase
	implements Describable {
	/**
	 * Returns the name as maintained by the ElementLookup2 object.
	 * @return the name
	 */
	public String getName() {
		// The name comes from the root node through ElementLookup2; nothing is stored here.
		return ElementLookup2.getName(getRootNode());
	}

	/**
	 * Returns the description as maintained by the ElementLookup2 object.
	 * @return the description
	 */
	public String getDescription() {
		// The description is the root node's title.
		return ElementLookup2.getTitle(getRootNode());
	}
}
