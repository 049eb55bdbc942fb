/*
 * Keeps a MarkerDragTool's step size in line with the actionType object of the model element it
 * shows. updateStereotype and a property change named "actionType" both end in updateActionType,
 * which maps the action type's model type to a step size. Only an ActionTypeCall gets
 * actionTypeListener, and on a change that listener is taken off the old action type before it is
 * put on the new one.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ActionTypeUIModel extends StereotypeController2 {
    /**
     * Attached in updateStereotype to the operation of an ActionTypeCall action type.
     */
    PropertyChangeListener operationListener = new NameSyncListener(this);
    private PropertyChangeListener actionTypeListener = new
        OperationChangeListener2(this);

    public ActionTypeUIModel(MarkerDragTool model) {
        super(model);
    }

    /**
     * Hooks listeners onto the current action type, then sets the step size from it.
     */
    protected void updateStereotype(ModelElement5 model) {
        super.updateStereotype(model);

        if ( model!=null ) {
            ModelElement5 actionType = model.getObject("actionType");
            if ( actionType!=null
                 && "ActionTypeCall".equals(actionType
                    .getModelType()) ) {
                actionType.addPropertyChangeListener(this.actionTypeListener);
                ObjectModel operation = actionType.getObject("operation");
                if ( operation!=null ) {
                    operation.addPropertyChangeListener(this.operationListener);
                }
            }
            // Runs even when actionType is null, so a missing action type still resets the step
            // size to 1.
            updateActionType((MarkerDragTool)getElement(), actionType);
        }
    }

    protected void handlePropertyChange(PropertyChangeEvent event) {
        if ( "actionType".equals(event.getPropertyName()) ) {
            ModelElement5 oldActionType = (ModelElement5)event.getOldValue();
            ModelElement5 newActionType = (ModelElement5)event.getNewValue();
            if ( oldActionType!=null ) {
                oldActionType.removePropertyChangeListener(this.actionTypeListener);
            }
            if ( newActionType!=null
                 && "ActionTypeCall".equals
                    (newActionType.getModelType()) ) {
                newActionType.addPropertyChangeListener(this.actionTypeListener);
            }
            // The action type is read again from the event source instead of from getNewValue, so
            // the step size follows the source's current value.
            updateActionType((MarkerDragTool)getElement(), ((ModelElement5)event
                    .getSource()).getObject("actionType"));
        }
        else {
            // Every other property name goes to the superclass unchanged.
            super.handlePropertyChange(event);
        }
    }

    private void updateActionType(MarkerDragTool target,
                                  ModelElement5 actionType) {
        // No action type gives step size 1; Send gives 2, Call 3, Return 4 and Terminate 6. An
        // unrecognised type leaves the step size as it was.
        if ( actionType==null ) {
            target.setStepSize(1);
            return;
        }
        String type = actionType.getModelType();
        if ( "ActionTypeSend".equals(type) ) {
            target.setStepSize(2);
        }
        else if ( "ActionTypeCall".equals(type) ) {
            target.setStepSize(3);
        }
        else if ( "ActionTypeReturn".equals(type) ) {
            target.setStepSize(4);
        }
        else if ( "ActionTypeTerminate".equals(type) ) {
            target.setStepSize(6);
        }
    }
}
