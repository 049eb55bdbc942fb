/*
 * Parse node subclass whose accept dispatches to the visitor's visit overload for this type and
 * returns its result.
 */
package app.ui;

public class VisitableItem2 extends ParseNode2 {

    public VisitableItem2(int i) {
        super(i);
    }

    public VisitableItem2(ValueOwner p, int i) {
        super(p, i);
    }

  public Object accept(ModelVisitor2 visitor, Object data) {
    return visitor.visit(this, data);
  }
}
