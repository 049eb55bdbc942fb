/*
 * Holds a progress range, a current value and running and complete flags for a task, and announces
 * each change to NodeListener objects. A subclass calls begin before its work, setProgress as it
 * advances and finish at the end, while setMinimum and setMaximum are public. Every setter stores
 * its value before notifying, so a listener that reads the getters during the callback already
 * sees the new state. Each notification loop runs over an array copy of the listener Vector, so a
 * listener added during a callback is not reached by the loop already running.
 */
import java.awt.Component;
import java.util.Vector;

/**
 * Base of a task whose progress a ProgressDialog shows. A subclass runs its work in start and
 * reports it with begin, setProgress and finish; each step is passed to the listeners.
 */
public abstract class ProgressWorker implements UpdateTask {
    /**
     * Registered listeners in order of addition; addListener does no duplicate check, so a
     * listener added twice is notified twice.
     */
    private Vector listeners = new Vector();
    private int minimum;
    private int maximum;
    private int value;
    private boolean running;
    private boolean complete;
    private boolean paused;
    private String title = "";
    private String message = "";
    private Component display;

    public void addListener(NodeListener listener) {
        listeners.add(listener);
    }

    /**
     * Snapshot taken before each notification loop; the loops iterate this copy rather than the
     * live Vector.
     */
    private NodeListener[] listeners() {
        return (NodeListener[]) listeners.toArray(new NodeListener[listeners.size()]);
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
        NodeListener[] l = listeners();
        for (int i = 0; i < l.length; i++)
            l[i].onNodeCollapsed(this);
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
        NodeListener[] l = listeners();
        for (int i = 0; i < l.length; i++)
            l[i].onNodeOpened(this);
    }

    protected void begin() {
        // complete is cleared here, so a worker that runs again reports not complete until its
        // next finish.
        running = true;
        complete = false;
        NodeListener[] l = listeners();
        for (int i = 0; i < l.length; i++)
            l[i].onNodeSelected(this);
    }

    protected void setProgress(int value) {
        this.value = value;
        NodeListener[] l = listeners();
        for (int i = 0; i < l.length; i++)
            l[i].onNodeMoved(this);
    }

    protected void finish() {
        running = false;
        complete = true;
        NodeListener[] l = listeners();
        for (int i = 0; i < l.length; i++)
            l[i].onNodeInserted(this);
    }

    /**
     * The maximum of the progress range.
     */
    public int getProgress() {
        return maximum;
    }

    /**
     * The minimum of the progress range.
     */
    public int getSpeed() {
        return minimum;
    }

    /**
     * The current value within the range.
     */
    public int getPercent() {
        return value;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setDisplay(Component c) {
        display = c;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isRunning() {
        return running;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
