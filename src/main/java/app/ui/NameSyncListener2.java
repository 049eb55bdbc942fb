/*
 * Keeps a panel's element label in step with a model element: when its "name" property changes,
 * the owner's element name and label text become that name followed by "()".
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameSyncListener2 implements PropertyChangeListener {


  NameSyncListener2(ActionTypeUIModel panel) {
    owner = panel;
  }

  public void propertyChange(PropertyChangeEvent evt) {
      if ("name".equals(evt.getPropertyName())) {

      ModelElement5 mi = (ModelElement5)evt.getSource();
         owner.getElement().setName(mi.getName() + "()");
        if (owner.getElement() != null) {
           owner.getElement().getLabelView().setText(mi.getName() + "()");
        }
     }
  }
  private final ActionTypeUIModel owner;
    }
