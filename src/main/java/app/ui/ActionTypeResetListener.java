/*
 * Menu action that replaces the target element's actionType value with an ActionTypeDestroy
 * element. The element comes from the target's own repository when it has one, and from the shared
 * ModelRepository3 instance otherwise.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTypeResetListener implements ActionListener {
    private final ModelElement5 target;
    private final MessageTypeMenu owner;

    ActionTypeResetListener(MessageTypeMenu owner, ModelElement5 target) {
        this.owner = owner;
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        ModelElement5 nativeview = null;
        DataTypeRepository repository = target.getRepository();

        // Without a repository, an existing element of that type is looked up rather than created
        // and added.
        if (repository == null) {
            ModelRepository3 modelRepository2 = ModelRepository3.getInstance();
            nativeview = modelRepository2.getElementByType("ActionTypeDestroy");
        } else {
            nativeview = repository.createAndAdd("ActionTypeDestroy", true);
        }
        target.setObjectValue("actionType", nativeview);
    }
}
