/*
 * Keeps five separate references on top of the base node: an owner and a mirror element, a parent
 * and a shadow tree node, and a definition model. Callers set and read each one. Every field
 * starts null, and no setter checks or updates any other field.
 */
package app.ui;

public abstract class AbstractDiagramElement2 extends AbstractNode {
  private DestructibleElement owner = null;
  private TreeNode9 parent = null;
  private DestructibleElement mirror = null;
  private TreeNode9 shadow = null;
  private SequenceDiagramUIModel definition = null;

  public DestructibleElement getOwner() {
    return owner;
  }

  public String getType() {
    return null;
  }

  public void setParent(TreeNode9 parent) {
    this.parent = parent;
  }

  public void setDefinition(SequenceDiagramUIModel definition) {
    this.definition = definition;
  }

  public void setShadow(TreeNode9 shadow) {
    this.shadow = shadow;
  }

  /**
   * Returns the definition's name, or null while no definition has been set.
   */
  public String getName7() {
    String name = null;

    if (definition != null) {
      name = definition.getName();
    }

    return name;
  }

  public AbstractDiagramElement2() {
  }

  public TreeNode9 getParent() {
    return parent;
  }

  public void setMirror(DestructibleElement mirror) {
    this.mirror = mirror;
  }

  public DestructibleElement getMirror() {
    return mirror;
  }

  public AbstractDiagramElement2(LicenseDescriptorBase source) {
    super(source);
  }

  public TreeNode9 getShadow() {
    return shadow;
  }

  public SequenceDiagramUIModel getDefinition() {
    return definition;
  }

  public void setOwner(DestructibleElement owner) {
    this.owner = owner;
  }
}
