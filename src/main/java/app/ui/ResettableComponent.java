/*
 * ModelBinding5 whose refresh does nothing; everything else is inherited.
 */
package app.ui;

public class ResettableComponent extends ModelBinding5 {
   public void refresh() {
   }
}
