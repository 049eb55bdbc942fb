package app.ui;

/**
 * Supplies a set of items and a default item.
 */
public interface ItemSource2 {
  /**
   * Set the owner element.
   */
  void setOwner(DiagramElement5 parent);

  /**
   * Get the array of items.
   */
  AbstractDiagram[] getChildren();
  /**
   * Get the default item.
   */
  AbstractDiagram getDefaultItem();

}
