package app.ui;

import java.beans.PropertyChangeEvent;

public class AbstractPropertyHandler extends StereotypeController {

    public AbstractPropertyHandler(final ShapeView view) {
        super(view);
    }

    /**
     * Copies the definition's abstract attribute into the label text. Does nothing until both the
     * model element and its definition exist.
     */
    private void syncAbstractFlag() {
        if (getModelElement() != null && getModelElement().getDefinition() != null) {
            getModelElement().getLabelView().setText(getModelElement().getDefinition().getAttribute("abstract"));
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
