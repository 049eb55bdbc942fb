/*
 * Checked exception that carries only a message, which it passes to Exception.
 */
package app.ui;

public class ModelException extends java.lang.Exception {
   public ModelException(String s) {
      super(s);
   }
}
