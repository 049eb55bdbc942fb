/*
 * Mouse listener for a class-picker list: on release it stores the selected entry as the model's
 * "baseClassifier" property and hides the picker dialog and panel.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JPanel;

class BaseClassifierMouseListener extends MouseAdapter
{
 private final ClassPickerPopup dialog;
 private final ModelElement5 model;
 private final JList list;
 private final JPanel panel;
 
 BaseClassifierMouseListener(ClassPickerPopup classpickerpopup, JList jlist, ModelElement5 modelelement5, JPanel jpanel)
 {
  dialog = classpickerpopup;
  list = jlist;
  model = modelelement5;
  panel = jpanel;
 }
 
 public void mouseReleased(MouseEvent mouseevent)
 {
  ModelBase modelbase = (ModelBase)list.getSelectedValue();
  model.setObjectProperty("baseClassifier", modelbase);
  dialog.setVisible(false);
  // Hides the panel's parent container as well; the panel must have a parent, or this call throws.
  panel.getParent().setVisible(false);
 }
 
}
