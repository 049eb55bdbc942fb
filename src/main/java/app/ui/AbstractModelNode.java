/*
 * Keeps the owning ExecuteManager, a name and a list of DiagramEventListener2 listeners for a
 * subclass that starts and stops a process. A subclass calls notifyListenersAdded once its process
 * has started; remove first tells the owner through finishExecution and then calls
 * onElementRemoved on each listener. isActive asks createProcess for the current process and
 * checks that it is still alive.
 */
package app.ui;

import java.util.Vector;

/**
 * One external process that ExecuteManager runs and keeps in its registry (a Java launch or a
 * native command). activate starts it; when it ends, remove takes it out of the manager. Listeners
 * of the node hear when it starts and when it is removed.
 */
public abstract class AbstractModelNode {

    private final ExecuteManager owner;
    private final String name;
    private final Vector listeners = new Vector();

    protected AbstractModelNode(ExecuteManager owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ExecuteManager getOwner() {
        return owner;
    }

    /** The running process, or null before activate and after dispose. */
    public abstract Process createProcess();

    public abstract void activate();

    /** The working directory, or null for the current one. */
    public abstract String describe();

    public abstract void dispose();

    public boolean isActive() {
        Process process = createProcess();
        return process != null && process.isAlive();
    }

    public void addListener(DiagramEventListener2 listener) {
        // Adding the same listener twice is ignored, so each listener hears each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DiagramEventListener2 listener) {
        listeners.remove(listener);
    }

    protected void notifyListenersAdded() {
        for (int i = 0; i < listeners.size(); i++) {
            ((DiagramEventListener2) listeners.get(i)).onElementAdded(this);
        }
    }

    /** Called when the process has ended. */
    public void remove() {
        // The owner is told before the listeners, so by the time a listener hears of the removal,
        // finishExecution has already returned.
        owner.finishExecution(this);
        for (int i = 0; i < listeners.size(); i++) {
            ((DiagramEventListener2) listeners.get(i)).onElementRemoved(this);
        }
    }
}
