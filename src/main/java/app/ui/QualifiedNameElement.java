/*
 * Caches a dotted name built from this node's name and its ancestors' names, stopping below any
 * DefaultRootModel. getDescription returns that cache, which is null until update runs.
 */
package app.ui;

public abstract class QualifiedNameElement extends CompositeNode2 {
  private String qualifiedName2;

  public void update() {
    StringBuffer sb = new StringBuffer();
    CodeElement node = this;

    // Walk up the parents, stopping below the root model
    while (node != null) {
      // For class C in package b in package a under the root model, the result is "a.b.C"; the
      // root's own name is never included.
      sb.insert(0, node.getName2());
      CodeElement parent = node.getParent();
      if (parent != null && !(parent instanceof DefaultRootModel)) {
        sb.insert(0, ".");
        node = parent;
        continue;
      }
      node = null;
    }

    this.qualifiedName2 = sb.toString();
  }

  protected QualifiedNameElement(ProviderSet providerSet) {
    super(providerSet);
  }

  public String getDescription() {
    return this.qualifiedName2;
  }
}
