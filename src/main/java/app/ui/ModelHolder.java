/*
 * Package-private holder for a single VisitableIntValue, null until setModel is called.
 */
package app.ui;

public class ModelHolder implements EmptyMarker5 {

    private VisitableIntValue model;

    void setModel(VisitableIntValue model) {
        this.model = model;
    }

    ModelHolder() {
    }

    VisitableIntValue getModel() {
        return model;
    }

}
