/*
 * A parse node that passes itself to a ModelVisitor2, so the visitor's overload for this type
 * handles it.
 */
package app.ui;

public class VisitableValue2 extends ParseNode2 {
  public VisitableValue2(int i) {
    super(i);
  }

  public VisitableValue2(ValueOwner p, int i) {
    super(p, i);
  }

  /** Accept the visitor. **/
  public Object accept(ModelVisitor2 visitor, Object data) {
    return visitor.visit(this, data);
  }
}
