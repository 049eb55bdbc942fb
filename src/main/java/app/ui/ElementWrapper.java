/*
 * Adds nothing to OperationPopupMenu2; it only passes the element on to its constructor.
 */
package app.ui;

public class ElementWrapper extends OperationPopupMenu2 {
   public ElementWrapper(DiagramElement5 element) {
      super(element);
   }
}
