/*
 * AbstractShapeContainer whose refresh does nothing.
 */
package app.ui;

public class NoOpTask2 extends AbstractShapeContainer
{
    @Override
    public void refresh() {
    }
}
