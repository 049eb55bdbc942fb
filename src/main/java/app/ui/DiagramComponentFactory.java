/*
 * Creates the panels of the diagram workspace lazily: each getter builds its panel on the first
 * call and returns the same instance afterwards. The tree, repository and model-tree panels are
 * also wired to one shared DiagramActionHandler and loaded with the controller's project when they
 * are created. This factory does not push later project changes to panels already built.
 */
package app.ui;

import javax.swing.JComponent;

public class DiagramComponentFactory {
    private NavigatorPanel2 defaultPanel;
    private DocumentationPane toolbar;
    private ModelTreePanel editorPanel;
    private SortableTablePanel listPanel;
    private ElementViewPanel tablePanel;
    /**
     * Shared handler given to each of the three panels that take a listener.
     */
    private ElementEventListener listener;
    private MainController diagram;
    private DiagramTreePanel nodePanel;
    private ClassRepositoryPanel linkPanel;

    public DiagramTreePanel getNodePanel() {
        if (nodePanel == null) {
            nodePanel = new DiagramTreePanel();
            nodePanel.setDiagram(listener);
            nodePanel.loadProject(diagram.getProject());
        }
        return nodePanel;
    }

    public ElementViewPanel getTablePanel() {
        if (tablePanel == null) {
            tablePanel = new ElementViewPanel();
        }
        return tablePanel;
    }

    public SortableTablePanel getListPanel() {
        if (listPanel == null) {
            listPanel = new SortableTablePanel();
        }
        return listPanel;
    }

    public ClassRepositoryPanel getLinkPanel() {
        if (linkPanel == null) {
            linkPanel = new ClassRepositoryPanel();
            linkPanel.setCurrent(listener);
            linkPanel.addFigure(diagram.getProject());
        }
        return linkPanel;
    }

    public ModelTreePanel getEditorPanel() {
        if (editorPanel == null) {
            editorPanel = new ModelTreePanel();
            editorPanel.setOwner(listener);
            editorPanel.setRootModel(diagram.getProject());
        }
        return editorPanel;
    }

    /**
     * Always returns null, so callers receive no component for the empty state.
     */
    public JComponent getEmptyComponent() {
        return null;
    }

    public DocumentationPane getToolbar() {
        if (toolbar == null) {
            toolbar = new DocumentationPane();
        }
        return toolbar;
    }

    public NavigatorPanel2 getDefaultPanel() {
        if (defaultPanel == null) {
            defaultPanel = new NavigatorPanel2();
        }
        return defaultPanel;
    }

    /**
     * The handler is built here so it exists before any getter passes it on.
     */
    public DiagramComponentFactory(MainController controller) {
        this.diagram = controller;
        this.listener = new DiagramActionHandler(diagram);
    }
}
