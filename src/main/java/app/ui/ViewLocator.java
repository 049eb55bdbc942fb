/*
 * Provides the current CompositeNode2, maps a node to its ModelElement5 view, and selects nodes.
 */
package app.ui;

public interface ViewLocator {
	public CompositeNode2 getCurrent();

	public ModelElement5 viewFor(CompositeNode2 n);

	public void select(CompositeNode2 n);

}
