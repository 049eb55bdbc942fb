/*
 * Shared EdgeBuilder that connects a diagram focus to the elements linked to a package node's
 * model element. getInstance reuses one instance and rebinds its registry to the given ViewMap on
 * each call. collectLinked makes two passes, over usages and then usage items, and connects each
 * linked element for which hasReferenceInDocument(root, element) is false.
 */
package app.ui;

public class LinkedItemCollector extends EdgeBuilder {
  private static LinkedItemCollector instance;

  private LinkedItemCollector() {
    super();
  }

  /**
   * Every call replaces the registry of the single instance, so all holders use the ViewMap passed
   * most recently.
   */
  public static LinkedItemCollector getInstance(ViewMap viewMap) {
    if (instance == null) {
      instance = new LinkedItemCollector();
    }

    instance.setRegistry(viewMap);

    return instance;
  }

  public void collectLinked(PackageNode2 root, AbstractDiagram focus) {
    ModelElement5 element = root.getModelElement();

    ModelElement5[] links = ModelHelper.getUsages(element);

    for (int i = 0, n = links.length; i < n; i++) {
      // Each returned element must be an ElementRuleSet, or the cast throws ClassCastException.
      ElementRuleSet linked = (ElementRuleSet) links[i];

      if (!hasReferenceInDocument(root, linked)) {
        connectEdge(linked, focus);
      }
    }

    links = ModelHelper.getUsageItems(element);

    for (int i = 0, n = links.length; i < n; i++) {
      ElementRuleSet linked = (ElementRuleSet) links[i];

      if (!hasReferenceInDocument(root, linked)) {
        connectEdge(linked, focus);
      }
    }
  }

}
