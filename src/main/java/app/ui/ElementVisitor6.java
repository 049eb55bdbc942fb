/*
 * Visitor callback that is handed a ScaledSize to process.
 */
package app.ui;

public interface ElementVisitor6 {
   
   public void visit (ScaledSize i_scaledSize);
}
