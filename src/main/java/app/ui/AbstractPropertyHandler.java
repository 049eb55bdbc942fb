package app.ui;

import java.beans.PropertyChangeEvent;

public class AbstractPropertyHandler extends StereotypeController {

    public AbstractPropertyHandler(final ShapeView view) {
        super(view);
    }

    /**
     * Makes the label italic when the model element is abstract. Does nothing until both the
     * shape and its model element exist.
     */
    private void syncAbstractFlag() {
        if (getModelElement() != null && getModelElement().getSelectedElement() != null) {
            getModelElement().getLabelView().setItalic(getModelElement().getSelectedElement().getBooleanProperty("abstract"));
        }
    }

    public void setModelElement(final ModelElement5 model) {
        super.setModelElement(model);
        syncAbstractFlag();
    }

    protected void onPropertyChange(final PropertyChangeEvent e) {
        String property = e.getPropertyName();

        // Only abstract is handled here; every other property goes to the superclass.
        if ("abstract".equals(property)) {
            syncAbstractFlag();
        } else {
            super.onPropertyChange(e);
        }
    }

}
