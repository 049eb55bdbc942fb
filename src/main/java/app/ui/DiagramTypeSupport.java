/*
 * Turns eleven accessor methods into diagram factories. Each one asks the project controller for
 * an internal frame under a fixed element-type name, then hands that frame, the project and its
 * int argument to DiagramFactory3.createDiagram. The remaining methods return fixed answers or do
 * nothing, with three exceptions: canUndo reports whether the project has a project file, open
 * saves the project, and clear and close only log a message. The project reference set in the
 * constructor is the only state, and every factory method and the two project-backed methods
 * dereference it, so it must be non-null.
 */
package app.ui;

/**
 * Creates the diagrams of each type for a project.
 */
public class DiagramTypeSupport extends AbstractListenerList {
    /**
     * Controller used to obtain frames and passed on to every diagram this class creates.
     */
    private MainController project;

    /**
     * Returns a constant; like the other boolean queries here except canUndo, it reads no state.
     */
    public boolean isEmpty() {
        return true;
    }

    public boolean isReadOnly2() {
        return false;
    }

    public boolean isFull() {
        return true;
    }

    public void clear() {
        // Nothing is cleared; clear and close log the same message and leave the project
        // unchanged.
        CommandBridge.log("closeDiagram not yet implemented");
    }

    public DiagramSettings3 getNodeAt(int offset) {
        // Each call goes back to the project for a frame, and this class keeps no reference to the
        // frames or diagrams it returns.
        ManagedInternalFrame parent3 = this.project
                .addElement("TextualAnalysis", false);

        // The int argument reaches the factory unchanged, whether the parameter is named offset,
        // height or depth in a given method.
        return DiagramFactory3.createDiagram(parent3, this.project, offset);
    }

    public DiagramSettings3 getItemAt(int offset) {
        ManagedInternalFrame parent3 = this.project.addElement("ComponentDiagram",
                false);

        return DiagramFactory3.createDiagram(parent3, this.project, offset);
    }

    public DiagramSettings3 getItemAtOffset(int height) {
        ManagedInternalFrame parent3 = this.project.addElement("ClassDiagram", false);

        return DiagramFactory3.createDiagram(parent3, this.project, height);
    }

    public boolean hasNext() {
        return true;
    }

    public DiagramSettings3 getEntryAt(int offset) {
        ManagedInternalFrame parent3 = this.project.addElement("ActivityDiagram",
                false);

        return DiagramFactory3.createDiagram(parent3, this.project, offset);
    }

    public DiagramSettings3 getEntryAtOffset(int depth) {
        ManagedInternalFrame parent3 = this.project.addElement("FreehandDiagram",
                false);

        return DiagramFactory3.createDiagram(parent3, this.project, depth);
    }

    public boolean hasPrevious() {
        return true;
    }

    public boolean isActive() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isSelected() {
        return true;
    }

    public boolean isVisible() {
        return true;
    }

    public void rebuild() {
    }

    /**
     * True only while the project reports a project file; with none, this answers false.
     */
    public boolean canUndo() {
        return this.project.hasProjectFile();
    }

    public void flush() {
    }

    public void reset() {
    }

    public boolean canRedo() {
        return true;
    }

    public void commit() {
    }

    public void close() {
        CommandBridge.log("closeDiagram not yet implemented");
    }

    public void open() {
        // Opening here means saving the current project through the controller.
        this.project.saveProject();
    }

    public boolean canExport() {
        return false;
    }

    public boolean canRename() {
        return false;
    }

    public boolean canMove() {
        return true;
    }

    public DiagramSettings3 getChildAt(int offset) {
        ManagedInternalFrame parent3 = this.project.addElement("CRCCardDiagram",
                false);

        return DiagramFactory3.createDiagram(parent3, this.project, offset);
    }

    public void sort() {
    }

    public boolean isChanged() {
        return true;
    }

    public void lock() {
    }

    public boolean isDirty() {
        return false;
    }

    public boolean isOpen() {
        return false;
    }

    public boolean isReadOnly() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isSorted() {
        return true;
    }

    public boolean isEmptyOrNull() {
        return true;
    }

    public boolean isLocked() {
        return false;
    }

    public DiagramSettings3 getParentAt(int offset) {
        ManagedInternalFrame parent3 = this.project.addElement("SequenceDiagram",
                false);

        return DiagramFactory3.createDiagram(parent3, this.project, offset);
    }

    public DiagramSettings3 getSiblingAt(int offset) {
        ManagedInternalFrame parent3 = this.project.addElement("DeploymentDiagram",
                false);

        return DiagramFactory3.createDiagram(parent3, this.project, offset);
    }

    public void unsort() {
    }

    public DiagramSettings3 getLeafAt(int height) {
        ManagedInternalFrame parent3 = this.project.addElement("StateDiagram", false);

        return DiagramFactory3.createDiagram(parent3, this.project, height);
    }

    public DiagramSettings3 getChildAtOffset(int depth) {
        ManagedInternalFrame parent3 = this.project.addElement(
                "CollaborationDiagram", false);

        return DiagramFactory3.createDiagram(parent3, this.project, depth);
    }

    public DiagramSettings3 getNodeAtOffset(int height) {
        ManagedInternalFrame parent3 = this.project
                .addElement("UseCaseDiagram", false);

        return DiagramFactory3.createDiagram(parent3, this.project, height);
    }

    public DiagramTypeSupport(MainController project) {
        super();
        this.project = project;
    }
}
