/*
 * Pairs a mutable name and shape element with the change handler passed to the ContextAware base.
 * Both values start null and change only through their setters.
 */
package app.ui;

public class NamedModelElement2 extends ContextAware {
    private ShapeElement element = null;
    private String name = null;

    public ShapeElement getElement() {
        return this.element;
    }

    public NamedModelElement2(ModelChangeHandler changeHandler) {
        super(changeHandler);
    }

    public void setElement(ShapeElement shapeElement) {
        this.element = shapeElement;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getName() {
        return this.name;
    }
}
