/*
 * Caches a display signature for a code method. update rebuilds it from the name and parameter
 * types, and getDescription returns the last value built, which is null until update has run.
 */
package app.ui;

public abstract class OperationSignature extends CodeMethodBase {
   private String signature2;

   // Builds "name(type, type, ...)", using "int" for parameters without a type.
   public void update() {
      StringBuffer buffer = new StringBuffer(this.getName());
      buffer.append("(");
      int count = this.getParameterCount();

      for(int i = 0; i < count; ++i) {
         String typeName = "int";
         ElementLocator type = this.getParameter(i).getLinkedItem();
         if(type != null && type.getUmlString() != null) {
            typeName = type.getUmlString();
         }

         buffer.append(typeName);
         // The separator goes only between parameters. For example, a String parameter and an
         // untyped one give name(String, int), and no parameters give name().
         if(i + 1 < count) {
            buffer.append(", ");
         }
      }

      buffer.append(")");
      this.signature2 = buffer.toString();
   }

   public OperationSignature(ProviderSet providers) {
      super(providers);
   }

   public final String getDescription() {
      return this.signature2;
   }
}
