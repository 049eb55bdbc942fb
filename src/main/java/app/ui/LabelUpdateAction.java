/*
 * Table editor that copies the target's key into the label text field each time its value changes.
 */
package app.ui;

public class LabelUpdateAction extends AbstractTableEditor {
   private final CommitOnEnterTextField label;

   public void onValueChanged() {
      this.label.setText(this.target.getKey());
   }

   public LabelUpdateAction(CommitOnEnterTextField label, OptionTableModel tableModel, EditableValue value, int column) {
      super(tableModel, value, column);
      this.label = label;
   }
}
