/*
 * Computes a dotted qualified name and caches it; getDescription returns the value stored by the
 * last update.
 */
package app.ui;

/**
 * Class node of the code model that caches its qualified name, the class counterpart of
 * QualifiedNameElement (packages).
 */
public abstract class QualifiedNamedElement extends Figure {
  /**
   * Set only by update, so it does not follow later renames or moves until update runs again.
   */
  private String qualifiedName2;

  /**
   * Builds a dotted name from the outermost ancestor below the root model down to this node. For
   * example, p, C and Inner give "p.C.Inner". The root model's name is never included.
   */
  public void update() {
    StringBuffer sb = new StringBuffer();
    CodeElement node = this;

    while (node != null) {
      sb.insert(0, node.getName2());
      CodeElement parent = node.getParent();
      // The walk stops at a missing parent or at a DefaultRootModel, so the name starts at the
      // outermost ancestor below the root. A node directly under the root gives just its own name.
      if (parent != null && !(parent instanceof DefaultRootModel)) {
        sb.insert(0, ".");
        node = parent;
        continue;
      }
      node = null;
    }

    this.qualifiedName2 = sb.toString();
  }

  protected QualifiedNamedElement(ProviderSet providerSet) {
    super(providerSet);
  }

  /**
   * Null until update has run.
   */
  public String getDescription() {
    return this.qualifiedName2;
  }
}
