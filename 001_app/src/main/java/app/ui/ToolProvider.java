package app.ui;

public class ToolProvider extends DiagramProvider {
    /**
     * Each call builds a new ClassDiagramEditor; nothing is cached.
     */
    public AbstractDiagram create() {
       return new ClassDiagramEditor();
    }
}
