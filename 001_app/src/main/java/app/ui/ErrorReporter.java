package app.ui;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Base of the code synchronisation engines (Eclipse, Visual Studio, JBuilder, test). An engine
 * works on one project (whose changes it records in a ChangeRecorder) and one project item (the
 * code side). The static part reports problems found while synchronising: each goes to the
 * message pane as an error entry on its model element and is kept, so selecting that element
 * later shows its problems again once.
 */
public class ErrorReporter {
    /**
     * Model element -> Vector of the messages reported on it and not yet shown again.
     */
    private static final Hashtable pending = new Hashtable();

    private Project2 project;
    private ChangeRecorder changeRecorder;
    private AbstractProjectItem projectItem;
    private boolean realtimeSyncEnabled;

    /**
     * Posts the message as an error on the element to the message pane and keeps it for the
     * element. A null element posts the message alone and keeps nothing.
     */
    public static void report(ModelElement5 element, String message) {
        post(element, message);
        if (element != null) {
            synchronized (pending) {
                Vector messages = (Vector) pending.get(element);
                if (messages == null) {
                    messages = new Vector();
                    pending.put(element, messages);
                }
                messages.addElement(message);
            }
        }
    }

    public static void reportError(ModelElement5 element, String message) {
        report(element, message);
    }

    /**
     * Posts again the messages kept for the element (for example when the user selects it), then
     * forgets them. Does nothing for an element without kept messages.
     */
    public static void report(ModelElement5 element) {
        if (element == null) {
            return;
        }
        Vector messages;
        synchronized (pending) {
            messages = (Vector) pending.remove(element);
        }
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                post(element, (String) messages.elementAt(i));
            }
        }
    }

    private static void post(ModelElement5 element, String message) {
        LogEntry entry;
        if (element == null) {
            entry = new ErrorMessage();
        } else {
            ModelElementLabel label = new ModelElementLabel();
            label.setModelElement(element);
            entry = label;
        }
        entry.setName(message == null ? null : " " + message);
        entry.setKind(4);
        CompositeStore.getInstance().addEntry(entry);
    }

    /**
     * The project the engine synchronises with; the engine's change recorder records on it.
     */
    public void setProject(Project2 project) {
        this.project = project;
        this.changeRecorder = new ChangeRecorder(project);
    }

    public Project2 getProject() {
        return project;
    }

    public ChangeRecorder getChangeRecorder() {
        return changeRecorder;
    }

    /**
     * The code side (project item) the next operation works on.
     */
    public void setDiagram(AbstractProjectItem projectItem) {
        this.projectItem = projectItem;
    }

    public AbstractProjectItem getProjectItem() {
        return projectItem;
    }

    public boolean isRealtimeSyncEnabled() {
        return realtimeSyncEnabled;
    }

    public void setRealtimeSyncEnabled(boolean enabled) {
        realtimeSyncEnabled = enabled;
    }
}
