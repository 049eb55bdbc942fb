package app.ui;

public class VisitorNode2 extends ParseNode2 {
  public VisitorNode2(int id) {
    super(id);
  }

  public VisitorNode2(ValueOwner v, int id) {
    super(v, id);
  }

  /**
   * Double dispatch. Returns whatever visit returns for this node.
   */
  public Object accept(ModelVisitor2 visitor, Object data) {
    return visitor.visit(this, data);
  }
}
