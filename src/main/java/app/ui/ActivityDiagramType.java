/*
 * Models an activity diagram whose elements live in a private ElementList14. Every add, remove,
 * reorder, lookup and count method forwards straight to that list and returns its result
 * unchanged. The constructor hands AbstractDiagram the diagram type name and the fixed set of
 * shape class names the diagram accepts. Scope is not stored in this class: setScope and
 * resetScope only fire notifications through inherited methods, each under its own fixed key.
 */
package app.ui;

public final class ActivityDiagramType extends AbstractDiagram {

    /**
     * Key under which setScope fires its change notice.
     */
    public static final String SCOPE_KEY = "0gtScn";

    /**
     * Key that resetScope passes to firePropertyReset.
     */
    public static final String RESET_KEY = "1crNwScn";

    /**
     * Backing list for the diagram's elements.
     */
    private ElementList14 delegate2 = new ElementList14();

    /**
     * The shape classes supported by an Activity Diagram.
     */
    private static final String[] ELEMENT_NAMES = {

    "NOTE",

    "Anchor",

    "Constraint",

    "Subsystem",

    "ActionState",

    "SubActivity",

    "InitialState",

    "FinalState",

    "Transition",

    "HorizontalSynchronizationbar",

    "VerticalSynchronizationbar",

    "DecisionPoint",

    "SignalReceipt",

    "SignalSending",

    "ActivityObject",

    "ObjectFlow",

    "ActivitySwimLane",

    "Containment",

    "ActivityState",

    "CallState",

    "ConcurrentState",

    "SubmachineState",

    "GenericConnector",

    "GraphicShape" };

    public boolean moveToBack(DiagramSettings2 e) {
        return delegate2.moveToBack(e);
    }

    public boolean add(DiagramSettings2 e) {
        return delegate2.add(e);
    }

    public boolean moveUp(DiagramSettings2 e) {
        return delegate2.moveUp(e);
    }

    /**
     * Removes by position through removeAt and returns that call's result.
     */
    public boolean removeElementAt(int index) {
        return delegate2.removeAt(index);
    }

    public boolean contains(DiagramSettings2 f) {
        return delegate2.contains(f);
    }

    public boolean remove(DiagramSettings2 e) {
        return delegate2.remove(e);
    }

    public boolean moveDown(DiagramSettings2 e) {
        return delegate2.moveDown(e);
    }

    public int indexOf(DiagramSettings2 e) {
        return delegate2.indexOf(e);
    }

    public ActivityDiagramType() {
        super("ActivityDiagram", ELEMENT_NAMES);
    }

    public boolean moveToFront(DiagramSettings2 e) {
        return delegate2.moveToFront(e);
    }

    public DiagramSettings2[] getElements() {
        return this.delegate2.toArray();
    }

    public DiagramSettings2 findElement(String name) {
        return this.delegate2.findByName(name);
    }

    public DiagramSettings2 getByIndex(int index) {
        return this.delegate2.get(index);
    }

    public int getElementCount() {
        return this.delegate2.size();
    }

    public void setScope(String scope) {
        // Sends the new scope value with the notice.
        fireChanged(SCOPE_KEY, scope);
    }

    public void resetScope() {
        this.firePropertyReset(RESET_KEY);
    }

    public boolean hasNoElements() {
        return this.delegate2.isEmpty();
    }

}
