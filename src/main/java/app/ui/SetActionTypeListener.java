/*
 * Menu action that sets an element's actionType to an ActionTypeCall element. The element is
 * created through the element's repository when it has one; otherwise it is looked up in the
 * global ModelRepository3.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetActionTypeListener implements ActionListener {

    public void actionPerformed(final ActionEvent event) {
        ModelElement5 type = null;
        final DataTypeRepository repo = element.getRepository();
        if (repo == null) {
            type = ModelRepository3.getInstance().getElementByType("ActionTypeCall");
        } else {
            type = repo.createAndAdd("ActionTypeCall", true);
        }

        element.setObjectValue("actionType", type);
    }

    SetActionTypeListener(final MessageTypeMenu owner, final ModelElement5 element) {
        this.owner = owner;
        this.element = element;
    }

    private final MessageTypeMenu owner;
    private final ModelElement5 element;
}
