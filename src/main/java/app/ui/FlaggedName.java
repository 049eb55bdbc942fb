/*
 * Pairs a name with an enabled flag; the name is fixed at construction, and the flag can be
 * changed later.
 */
package app.ui;

public class FlaggedName {

   private String name;
   private boolean enabled;


   public void setEnabled( boolean enabled) {
      this.enabled = enabled;
   }

   public FlaggedName( String name, boolean enabled) {
      this.name = name;
      this.enabled = enabled;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public String getName() {
      return this.name;
   }
}
