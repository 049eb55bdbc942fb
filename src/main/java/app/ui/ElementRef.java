/*
 * Plain holder that pairs a text label with a model element, reached through getOwner and
 * setOwner; both fields start as null.
 */
package app.ui;

public class ElementRef {

    public ElementRef() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String s) {
        label = s;
    }

    public ModelElement5 getOwner() {
        return element;
    }

    public void setOwner(ModelElement5 element) {
        this.element = element;
    }

    private String label;
    private ModelElement5 element;
}
