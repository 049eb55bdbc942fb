package app.ui;

public class VisitableNode extends ParseNode2 {
  public VisitableNode(int i) {
    super(i);
  }//VisitableNode

  public VisitableNode(ValueOwner p, int i) {
    super(p, i);
  }//VisitableNode

  /**
   * Double dispatch: the visitor's visit receives this node and data, and its result is returned.
   */
  public Object accept(ModelVisitor2 visitor, Object data) {
    return visitor.visit(this, data);
  }//accept
}//class VisitableNode
