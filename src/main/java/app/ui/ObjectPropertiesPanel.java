/*
 * Panel that fills a two-column table by bean introspection. setContent clears the rows and adds
 * the object's class name, then adds one row per readable property with its value as text.
 */
package app.ui;

import java.awt.BorderLayout;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The panel of the shared SingletonFrame: lists the readable properties of the object it is given
 * (name and current value), one row each. A null object shows an empty table.
 */
public class ObjectPropertiesPanel extends JPanel {
   private final DefaultTableModel model = new DefaultTableModel(new Object[] {"Property", "Value"}, 0);

   public ObjectPropertiesPanel() {
      super(new BorderLayout());
      add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
   }

   /**
    * A getter that fails shows its exception instead of a value.
    */
   public void setContent(Object object) {
      // Rows are cleared first, so each call replaces the previous object's listing.
      model.setRowCount(0);
      if (object == null) {
         return;
      }
      model.addRow(new Object[] {"class", object.getClass().getName()});
      try {
         // Stopping at Object.class leaves out getClass as a property; the class is already shown
         // in the row above.
         BeanInfo info = Introspector.getBeanInfo(object.getClass(), Object.class);
         PropertyDescriptor[] properties = info.getPropertyDescriptors();
         for (int i = 0; i < properties.length; i++) {
            Method getter = properties[i].getReadMethod();
            // Properties without a no-argument getter are skipped.
            if (getter == null || getter.getParameterTypes().length != 0) {
               continue;
            }
            Object value;
            try {
               value = getter.invoke(object);
            } catch (Exception e) {
               value = e;
            }
            // String.valueOf turns a null value into the text null.
            model.addRow(new Object[] {properties[i].getName(), String.valueOf(value)});
         }
      } catch (Exception e) {
         // An introspection failure is logged at debug level, and rows already added stay in the
         // table.
         Log.logStackTraceDebug(e);
      }
   }
}
