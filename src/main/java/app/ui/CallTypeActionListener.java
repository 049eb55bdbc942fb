/*
 * When the menu entry fires, sets the element's "actionType" property to a send action. With no
 * repository on the element, it reuses the shared "ActionTypeSend" element from the
 * ModelRepository3 singleton; otherwise the element's repository creates and adds a new one.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CallTypeActionListener
    implements ActionListener
{

      CallTypeActionListener(MessageTypeMenu c, ModelElement5 modelElement)
      {
          view = c;
          controller = modelElement;
      }
      public void actionPerformed(ActionEvent e)
      {
          ModelElement5 actionType = null;
          DataTypeRepository model = controller.getRepository();
          if(model == null)
              actionType = ModelRepository3.getInstance().getElementByType("ActionTypeSend");
          else
              actionType = model.createAndAdd("ActionTypeSend", true);
          controller.setObjectValue("actionType", actionType);
      }
  private final MessageTypeMenu view;
  private final ModelElement5 controller;
}
