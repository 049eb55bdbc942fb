/*
 * Abstract ModelNode4 subclass whose two constructors only delegate to the superclass.
 */
package app.ui;

public abstract class BaseDiagramAction extends ModelNode4 {

    public BaseDiagramAction(ModelNode4 node) {
        super(node);
    }

    public BaseDiagramAction() {
    }
}
