package app.ui;

public class AssociationClassNode extends Connector2 {

  public AssociationClassNode() {
    super("AssociationClass");
  }

  /**
   * New node, with its properties copied through copyStateTo.
   */
  public DiagramElement5 copyElement() {
    AssociationClassNode copy = new AssociationClassNode();
    copyStateTo(copy);
    return copy;
  }
}
