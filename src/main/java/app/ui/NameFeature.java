package app.ui;

public class NameFeature extends VisitableValue2 {

   public NameFeature(int kind) {
      super(kind);
   }

   public NameFeature( ValueOwner context, int kind) {
      super(context, kind);
   }

   /**
    * Dispatches to the visitor's visit and returns its result, passing the argument through unchanged.
    */
   public Object accept( ModelVisitor2 visitor, Object argument) {
      return visitor.visit(this, argument);
   }
}
