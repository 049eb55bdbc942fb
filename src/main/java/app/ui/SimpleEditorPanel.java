/*
 * StereotypeController subclass that adds nothing and only passes the given vertex to the
 * superclass.
 */
package app.ui;

public class SimpleEditorPanel extends StereotypeController
{

    public SimpleEditorPanel(ShapeElement2 damAbstractVertex)
    {
        super(damAbstractVertex);
    }
}
