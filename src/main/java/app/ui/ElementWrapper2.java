/*
 * Subclasses StereotypeController and passes the given shape view straight to its constructor.
 */
package app.ui;

public class ElementWrapper2 extends StereotypeController {

    public ElementWrapper2(ShapeView diagramModel) {
        super(diagramModel);
    }

}
