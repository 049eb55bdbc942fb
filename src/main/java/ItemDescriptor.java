/*
 * Interface for one editable item: its key, name and caption, its value and value class, option
 * strings, an editor component and an editable flag.
 */
import java.awt.Component;

public interface ItemDescriptor {
   public String getName4();

   public Class getValueClass();

   public Component getEditorComponent();

   public void setValueText(String text);

   public void setValue(Object newValue);

   public String getCaption();

   public String getKey();

   public String[] getOptions();

   public Object getValue();

   public boolean isEditable();
}
