/*
 * Factory whose create method returns a new ActivityDiagramType on each call.
 */
package app.ui;

public class DefaultItemFactory extends ViewFactory3 {

    public AbstractDiagram create() {
        return new ActivityDiagramType();
    }
}
