/*
 * Calls moveSelected(1) on the target ReorderableListPanel for any action, ignoring the event's
 * details.
 */
package app.ui;

class TargetActionListener2 implements java.awt.event.ActionListener {
   private final ReorderableListPanel target;
   public void actionPerformed( java.awt.event.ActionEvent actionEvent ) {
      target.moveSelected(1);
   }
   TargetActionListener2( ReorderableListPanel component ) {
      target = component;
   }
}
