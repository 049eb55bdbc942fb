/*
 * Repaints a StateComponent when the name, expression or guard of its model element changes. It
 * also keeps the editor's compartmentListener attached to Parameter children as they are added and
 * removed, so that changes to parameters reach the editor too.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listens for property changes on the model element owned by a {@link StateComponent}
 * and reacts by repainting the editor.
 *
 */
class EditorPropertyListener implements PropertyChangeListener {
   private final StateComponent editor;
   public void propertyChange(PropertyChangeEvent event) {
      String propName = event.getPropertyName();
      if( "expression".equals(propName) || "name".equals(propName) || "guardCondition".equals(propName) ) {
         editor.repaint();
      }
      else if( "childAdded".equals(propName) ) {
         // For childAdded the new child is in newValue. Only Parameter children get the listener
         // and cause a repaint; other types are ignored.
         ModelElement5 subject = (ModelElement5)event.getNewValue();
         if( "Parameter".equals(subject.getElementType()) ) {
            subject.addPropertyChangeListener(editor.compartmentListener);
            editor.repaint();
         }
      }
      else if( "childRemoved".equals(propName) ) {
         // For childRemoved the child is in oldValue. Removing the listener mirrors the add above,
         // so removed parameters stop notifying the editor.
         ModelElement5 subject = (ModelElement5)event.getOldValue();
         if( "Parameter".equals(subject.getElementType()) ) {
            subject.removePropertyChangeListener(editor.compartmentListener);
            editor.repaint();
         }
      }
   }
   EditorPropertyListener(StateComponent editor) {
      this.editor = editor;
   }
}
