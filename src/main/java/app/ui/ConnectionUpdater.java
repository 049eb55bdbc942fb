/*
 * Adds missing usage edges for a node to a diagram. It walks the getUsages and then the
 * getUsageItems array of the node's model element, and calls connectEdge only when edgeExists
 * finds no edge yet. One shared instance is reused, and getInstance replaces its registry on every
 * call, so the latest caller's registry applies.
 */
package app.ui;

public class ConnectionUpdater extends EdgeBuilder {
	private static ConnectionUpdater instance;

	public void refreshLinks(ClassProperties ms, AbstractDiagram dg) {
		ModelElement5 me = ms.getModelElement();
		ModelElement5[] associations = ModelHelper.getUsages(me);
		for (int i = 0, n = associations.length; i < n; i++) {
			// Each entry is cast to ElementRuleSet; an entry of another type throws
			// ClassCastException and stops the remaining entries.
			ElementRuleSet use = (ElementRuleSet) associations[i];
			if (!edgeExists(ms, use)) {
				connectEdge(use, dg);
			}
		}
		associations = ModelHelper.getUsageItems(me);
		for (int i = 0, n = associations.length; i < n; i++) {
			ElementRuleSet use = (ElementRuleSet) associations[i];
			if (!edgeExists(ms, use)) {
				connectEdge(use, dg);
			}
		}
	}

	private ConnectionUpdater() {
	}

	/**
	 * Creates the shared instance on first use, then sets the registry on every call, not only the
	 * first.
	 */
	public static ConnectionUpdater getInstance(ViewMap registry) {
		if (instance == null) {
			instance = new ConnectionUpdater();
		}
		instance.setRegistry(registry);
		return instance;
	}

	/**
	 * Same as refreshLinks, for a package node.
	 */
	public void refreshLinksFrom(PackageNode2 elem, AbstractDiagram dg) {
		ModelElement5 me = elem.getModelElement();
		ModelElement5[] associations = ModelHelper.getUsages(me);
		for (int i = 0, n = associations.length; i < n; i++) {
			ElementRuleSet use = (ElementRuleSet) associations[i];
			if (!edgeExists(elem, use)) {
				connectEdge(use, dg);
			}
		}
		associations = ModelHelper.getUsageItems(me);
		for (int i = 0, n = associations.length; i < n; i++) {
			ElementRuleSet use = (ElementRuleSet) associations[i];
			if (!edgeExists(elem, use)) {
				connectEdge(use, dg);
			}
		}
	}
}
