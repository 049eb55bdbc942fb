package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameSyncListener2 implements PropertyChangeListener {


  NameSyncListener2(ActionTypeListener panel) {
    owner = panel;
  }

  public void propertyChange(PropertyChangeEvent evt) {
      // Only name changes are handled. The element name is shown with "()" added, so "run" becomes
      // "run()".
      if ("name".equals(evt.getPropertyName())) {

      ModelElement5 mi = (ModelElement5)evt.getSource();
         owner.getNameField().setName(mi.getName() + "()");
        if (owner.getNameField() != null) {
           owner.getNameField().getTextField().setText(mi.getName() + "()");
        }
     }
  }
  private final ActionTypeListener owner;
    }
