package app.ui;

public class NameFeature extends ModelNode3 {

   public NameFeature(int kind) {
      super(kind);
   }

   public NameFeature( ValueOwner context, int kind) {
      super(context, kind);
   }

   /**
    * Dispatches to visit10 and returns its result, passing the argument through unchanged.
    */
   public Object accept( ElementVisitor2 visitor, Object argument) {
      return visitor.visit10(this, argument);
   }
}
