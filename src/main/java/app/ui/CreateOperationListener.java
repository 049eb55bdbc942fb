/*
 * Creates an operation for the model element at the far end of the popup menu element's connector
 * and opens a modal dialog for editing it. Only on confirmation is the operation added to the
 * repository and the element's base classifier, and set as the operation of the shape's action
 * type.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class CreateOperationListener implements ActionListener {
    private final OperationPopupMenu owner;

    public void actionPerformed(ActionEvent event) {
        try {
            ShapeElement shape = (ShapeElement) owner.element;
            ModelElement5 element = ((Connector2) shape.getTarget()).getToEnd().getModelElement();
            DataTypeRepository repository = element.getRepository();
            ModelElement5 operation;
            // Without a repository, the operation comes from the shared ModelRepository3 lookup by
            // type rather than being newly created and added.
            if (repository != null) {
                operation = repository.createAndAdd("Operation", false);
            } else {
                operation = ModelRepository3.getInstance().getElementByType("Operation");
            }
            WindowFactory factory = WindowFactory.getInstance();
            ConfigurationDialogPanel dialog = factory.buildElement(repository, operation, null);
            // A runModal result of 0 counts as confirmation; any other result, or no dialog, links
            // the operation nowhere.
            if (dialog != null && factory.runModal(dialog, SwingUtilities.getRoot(owner.getInvoker())) == 0) {
                if (repository != null) {
                    repository.addElement(operation);
                }
                element.getObject("baseClassifier").addChild(operation);
                shape.getModelElement().getObject("actionType").setObject("operation", operation);
            }
        } catch (Exception e) {
        }
    }

    CreateOperationListener(OperationPopupMenu owner) {
        this.owner = owner;
    }
}
