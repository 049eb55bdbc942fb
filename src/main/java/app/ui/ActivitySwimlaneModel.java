/*
 * A shape model whose diagram element type is always "ActivitySwimlaneUIModel".
 */
package app.ui;

public class ActivitySwimlaneModel extends ShapeModelBase {
    public String getDiagramElementType() {
        return "ActivitySwimlaneUIModel";
    }
}
