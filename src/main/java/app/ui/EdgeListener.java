/*
 * Two callbacks, each given the project and the view or document that was just replaced.
 */
package app.ui;

/**
 * The one project-wide observer, told when a project's current view or current document is
 * replaced; each call gets the one replaced.
 */
public interface EdgeListener {

    void onEdgeAdded(Project2 project, DataTypeRepository oldView);

    void onEdgeChanged(Project2 project, DiagramManager oldDocument);
}
