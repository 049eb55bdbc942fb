/*
 * Holds a source element and an object actor; update copies the element's model element into the
 * actor.
 */
package app.ui;

public class ElementEditAction extends SequenceEditor {
    private SourceElement element = null;
    private ObjectActor controller = null;

    public ObjectActor getController() {
        return controller;
    }

    public void setController(ObjectActor controller) {
        this.controller = controller;
    }

    public void setElement(SourceElement element) {
        this.element = element;
    }

    public SourceElement getElement() {
        return element;
    }

    /**
     * Both element and controller start null and must be set before update is called.
     */
    public void update() {
        ModelElement5 modelElement = element.getModelElement();
        controller.setModelElement(modelElement);
    }
}
