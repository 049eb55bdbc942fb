/*
 * Callback interface for project events; each method receives the affected project, and attach and
 * detach also pass a diagram manager or a data type repository.
 */
package app.ui;

public interface ModelChangeListener16 {
    void onCreated(Project2 project);

    void onDeleted(Project2 project);

    void onRenamed(Project2 project);

    void onMoved(Project2 project);

    void onUpdated(Project2 project);

    void onSelected(Project2 project);

    void onAttached(Project2 project, DiagramManager manager);

    void onDetached(
        Project2 project, DataTypeRepository repo);
}
