/*
 * Forwards each ModelChangeListener16 callback to one method on an EditorWindowTitle, passing the
 * arguments unchanged. The listener keeps no state of its own beyond the owner reference. Any
 * filtering, ordering or threading of these events is therefore decided by the owner methods.
 */
package app.ui;

/**
 * Passes each project event to one owner method. The pairing is fixed here, for example onSelected
 * calls markDirty.
 */
class DelegatingModelListener implements ModelChangeListener16 {

    /**
     * Set once by the constructor and never checked for null, so a listener built with a null
     * owner throws NullPointerException on its first event.
     */
    private final EditorWindowTitle owner;

    public void onSelected(Project2 project) {
        this.owner.markDirty(project);
    }

    public void onRenamed(Project2 project) {
        this.owner.onDiagramRefresh(project);
    }

    public void onAttached(Project2 target, DiagramManager source) {
        this.owner.onDiagramEvent(target, source);
    }

    public void onCreated(Project2 parent) {
        this.owner.replaceDiagram(parent);
    }

    public void onDetached(Project2 parent, DataTypeRepository child) {
        this.owner.onContextChange(parent, child);
    }

    public void onDeleted(Project2 project) {
        this.owner.switchDiagram(project);
    }

    public void onUpdated(Project2 project) {
        this.owner.onDiagramLoaded(project);
    }

    public void onMoved(Project2 project) {
        this.owner.onDiagramUnloaded(project);
    }

    DelegatingModelListener(EditorWindowTitle owner) {
        this.owner = owner;
    }

}
