/*
 * Text-field editor for an IntegerRangeComboBox. It shows an Integer item, and on reading it
 * accepts a typed number only inside the box's range, otherwise returning the last value set.
 */
import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JTextField;

public class IntegerComboEditor extends javax.swing.JTextField implements
      ComboBoxEditor {
   private int value;

   /**
    * @see javax.swing.ComboBoxEditor#setItem(java.lang.Object)
    */
   public void setItem(final Object item) {
      // The item must be an Integer; any other type fails the cast.
      value = ((Integer) item).intValue();
      setText(String.valueOf(value));
   }

   /**
    * @see javax.swing.ComboBoxEditor#getItem()
    */
   public Object getItem() {
      int tempValue = value;
      try {
         // With range 1 to 10 and last value 5: text " 7 " gives 7, "12" or "0" gives 5, and "abc"
         // fails to parse and also gives 5. Both bounds are inclusive, and a valid typed number is
         // returned without being stored into value.
         tempValue = Integer.parseInt(getText().trim());
         if (tempValue > range.getMaximum()) {
            tempValue = value;
         } else if (tempValue < range.getMinimum()) {
            tempValue = value;
         }
      } catch (final Throwable t) {
         // set it to the old value
      }
      return new Integer(tempValue);
   }

   /**
    * @see javax.swing.ComboBoxEditor#addActionListener(java.awt.event.ActionListener)
    */
   public void addActionListener(final ActionListener listener) {
      super.addActionListener(listener);
   }

   private IntegerRangeComboBox range;

   public IntegerComboEditor(final IntegerRangeComboBox ranger) {
      super();
      setHorizontalAlignment(JTextField.LEFT);
      range = ranger;
   }

   /**
    * @see javax.swing.ComboBoxEditor#getEditorComponent()
    */
   public Component getEditorComponent() {
      return this;
   }

}
