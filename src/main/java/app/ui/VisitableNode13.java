package app.ui;

public class VisitableNode13 extends ParseNode2 {
  public VisitableNode13(int i) {
    super(i);
  }

  public VisitableNode13(ValueOwner p, int i) {
    super(p, i);
  }
 
 /** Accept the visitor. **/
  public Object accept(ModelVisitor2 visitor, Object data) {
    // Double dispatch: the visitor's visit handles this node type.
    return visitor.visit(this, data);
  }
}
