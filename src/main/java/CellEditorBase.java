/*
 * Abstract component base: subclasses supply text and apply values to items, and setEditor stores
 * the CompositeCellEditor they share.
 */
import javax.swing.JComponent;

public abstract class CellEditorBase extends JComponent {
   protected CompositeCellEditor editor;
   
   public abstract String getText();
   protected void setEditor(CompositeCellEditor editor) {
      this.editor = editor;
   }
   public abstract void applyValue(ItemDescriptor item);
}
