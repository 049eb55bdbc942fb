/*
 * Read-only two-column table of a parent element's children, showing each child's library icon and
 * name. The constructor filters the children once by model type against the parent's allowed-type
 * list, so the rows stay fixed after construction. Listener registration and setValueAt do
 * nothing, so the table never reports changes.
 */
package app.ui;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class ModelTableModel implements TableModel {
   public static final int TYPE_COLUMN = 0;
   public static final int NAME_COLUMN = 1;
   /**
    * Indexes into this array match TYPE_COLUMN and NAME_COLUMN.
    */
   public static final String[] columnNames = new String[]{"Type", "Name"};
   private final MetaModelCollection items;
   /**
    * getColumnClass fills these Class caches on first use.
    */
   static Class imageIconClass;
   static Class stringClass;

   public int getColumnCount() {
      return columnNames.length;
   }

   /**
    * Turns a missing class into NoClassDefFoundError, an unchecked error.
    */
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public String getColumnName(int column) {
      return columnNames[column];
   }

   public Object getValueAt(int row, int column) {
      Object value = null;
      // Column 0 gives the icon registered for the child's model type and column 1 its name; any
      // other column gives null.
      ModelElement5 element = this.items.getElement(row);
      if(column == 0) {
         value = UmlElementRegistry.getInstance().getLibraryIcon(element.getModelType());
      } else if(column == 1) {
         value = element.getName();
      }

      return value;
   }

   public void addTableModelListener(TableModelListener listener) {
   }

   // The allowed types are either an exclusion list or an inclusion list, depending on the parent.
   private boolean acceptsType(ModelElement5 parent, String modelType) {
      boolean accepted = false;
      // A child whose model type is null is rejected whatever the parent.
      if(modelType != null) {
         String[] allowedTypes;
         int length;
         int i;
         // For a fixed parent the list is an exclusion list: a type passes unless it is listed.
         // For example, the list {A} rejects A and accepts B, and a null list accepts every
         // non-null type.
         if(parent.isFixed()) {
            accepted = true;
            allowedTypes = parent.getAllowContainModelTypes();
            if(allowedTypes != null) {
               length = allowedTypes.length;

               // The loop stops at the first match, because accepted turns false.
               for(i = 0; accepted && i < length; ++i) {
                  if(modelType.equals(allowedTypes[i])) {
                     accepted = false;
                  }
               }
            }
         } else {
            // Otherwise the list is an inclusion list: only listed types pass, and a null list
            // accepts nothing.
            allowedTypes = parent.getAllowContainModelTypes();
            if(allowedTypes != null) {
               length = allowedTypes.length;

               for(i = 0; !accepted && i < length; ++i) {
                  if(modelType.equals(allowedTypes[i])) {
                     accepted = true;
                  }
               }
            }
         }
      }

      return accepted;
   }

   public int getRowCount() {
      return this.items.size();
   }

   public Class getColumnClass(int column) {
      Class type = null;
      if(column == 0) {
         // Column 0 reports ImageIcon and column 1 String; other columns report null.
         type = imageIconClass == null?(imageIconClass = classForName("javax.swing.ImageIcon")):imageIconClass;
      } else if(column == 1) {
         type = stringClass == null?(stringClass = classForName("java.lang.String")):stringClass;
      }

      return type;
   }

   public void removeTableModelListener(TableModelListener listener) {
   }

   public boolean isCellEditable(int row, int column) {
      return false;
   }

   public ModelElement5 getElement(int row) {
      return this.items.getElement(row);
   }

   public void setValueAt(Object value, int row, int column) {
   }

   public ModelTableModel(ModelElement5 parent) {
      this.items = new MetaModelElementCollection();
      ModelElement5[] children = parent.toChildrenArray();
      // A null children array leaves the table empty.
      int count = children == null?0:children.length;

      for(int i = 0; i < count; ++i) {
         ModelElement5 child = children[i];
         if(this.acceptsType(parent, child.getModelType())) {
            this.items.add(child);
         }
      }

   }
}
