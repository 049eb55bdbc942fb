package app.ui;

public class VisitableNode extends ParseNode {
  public VisitableNode(int i) {
    super(i);
  }//VisitableNode

  public VisitableNode(ValueOwner p, int i) {
    super(p, i);
  }//VisitableNode

  /**
   * Double dispatch: the visitor's visitVisitableNode receives this node and data, and its result
   * is returned.
   */
  public Object accept(ModelVisitor visitor, Object data) {
    return visitor.visitVisitableNode(this, data);
  }//accept
}//class VisitableNode
