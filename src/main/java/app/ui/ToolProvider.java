/*
 * Factory whose create returns a new ClassDiagramEditor on every call.
 */
package app.ui;

public class ToolProvider extends ViewFactory3 {
    public AbstractDiagram create() {
       return new ClassDiagramEditor();
    }
}
