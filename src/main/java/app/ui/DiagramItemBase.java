/*
 * Base for diagram items that holds the model element shown, an index, a layer and a
 * ChangeRecorder container. The container accessors are protected, so only subclasses and the
 * package reach them; the other accessors are public.
 */
package app.ui;

public abstract class DiagramItemBase {
    public void setLayer(AbstractParameter layer) {
        this.layer = layer;
    }

    protected void setContainer(ChangeRecorder container) {
        this.container = container;
    }

    public AbstractParameter getLayer() {
        return this.layer;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public ModelElement5 getElement() {
        return this.element;
    }

    protected ChangeRecorder getContainer() {
        return this.container;
    }

    public void setElement(ModelElement5 element) {
        this.element = element;
    }

    private ModelElement5 element;
    private int index;
    private AbstractParameter layer;
    private ChangeRecorder container;
}
