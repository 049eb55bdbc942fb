/*
 * Type-ahead for a JList. Each insert into or removal from the text field's document selects and
 * scrolls to the earliest matching item of the shared Vector. Matching ignores case and
 * surrounding spaces. No match clears the selection, and blank text leaves the selection as it is.
 * Attribute changes are ignored.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class ListFilterListener implements DocumentListener {
   private final JTextField textField;
   private final Vector items;
   private final JList list;
   private final AttributesMenu owner;

   public void removeUpdate(DocumentEvent event) {
      this.selectMatch();
   }

   // selects the first item whose name starts with the typed text
   private void selectMatch() {
      String prefix = this.textField.getText().trim().toLowerCase();
      ModelElement5 match = null;
      if (prefix.length() > 0) {
         int size = this.items.size();
         // Every element must be a ModelElement5 or null, or toArray throws ArrayStoreException.
         ModelElement5[] elements = new ModelElement5[size];
         this.items.toArray(elements);

         // The loop stops at the first match, so order decides ties. Example: typing " Na" matches
         // "name" before a later "nameX". Null elements and null names are skipped.
         for(int i = 0; match == null && i < size; ++i) {
            ModelElement5 element = elements[i];
            if (element != null) {
               String name = element.getName();
               if (name != null && name.toLowerCase().startsWith(prefix)) {
                  match = element;
               }
            }
         }

         if (match == null) {
            this.list.clearSelection();
         } else {
            // Passing true scrolls the list so the match is visible.
            this.list.setSelectedValue(match, true);
         }
      }

   }

   public void insertUpdate(DocumentEvent event) {
      this.selectMatch();
   }

   public void changedUpdate(DocumentEvent event) {
   }

   ListFilterListener(AttributesMenu owner, JTextField textField, Vector items, JList list) {
      this.owner = owner;
      this.textField = textField;
      this.items = items;
      this.list = list;
   }
}
