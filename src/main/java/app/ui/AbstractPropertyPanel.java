/*
 * Keeps a node's label italic exactly when its selected element has the "abstract" property,
 * rechecking on each "abstract" change event and whenever a new model element is set. Any other
 * event goes to the superclass.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class AbstractPropertyPanel extends StereotypeController {

    private void init() {
    }

    public AbstractPropertyPanel(
        InterfacePresentation node) {
        super(node);
    }

    private void releaseResources() {
    }

    protected void onPropertyChange(PropertyChangeEvent evt) {
        boolean handled = false;

        String eventName = evt.getPropertyName();
        if ("abstract".equals(eventName)) {
            handled = true;
            updateAbstractFlag();
        }

        if (!handled) {
            super.onPropertyChange(evt);
        }
    }

    /**
     * Does nothing while the model element or its selected element is null, so it is safe to call
     * before a model is attached.
     */
    private void updateAbstractFlag() {
        if (getModelElement() != null &&
            getModelElement().getSelectedElement() != null) {
            getModelElement().getLabelView().setItalic(getModelElement().getSelectedElement().
                                             hasProperty("abstract"));
        }
    }

    public void setModelElement(ModelElement5 newElement) {
        super.setModelElement(newElement);
        updateAbstractFlag();
    }
}
