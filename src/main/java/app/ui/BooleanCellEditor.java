/*
 * Edits a boolean with a centred check box: updateFrom ticks it from the value's key text, and
 * getTitle reports the state back as "true" or "false".
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public class BooleanCellEditor extends ElementPanel2 {
   JCheckBox checkBox = new JCheckBox();

   public BooleanCellEditor() {
      this.setLayout(new BorderLayout());
      this.checkBox.setHorizontalAlignment(SwingConstants.CENTER);
      this.add(this.checkBox, "Center");
      this.checkBox.addMouseMotionListener(new CellMouseMotionListener(this));
      this.checkBox.addActionListener(new CheckBoxEditorListener(this));
   }

   public String getTitle() {
      return String.valueOf(this.checkBox.isSelected());
   }

   public void updateFrom(EditableValue value) {
      // Boolean.valueOf(String) is true only for "true" in any case, so null or any other key
      // leaves the box unticked.
      boolean selected = Boolean.valueOf(value.getKey());
      this.checkBox.setSelected(selected);
   }
}
