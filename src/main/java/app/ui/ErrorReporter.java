/*
 * Abstract synchronisation engine that holds a project, a change recorder built for that project,
 * and a project item, plus a static registry of error messages per model element. The insert,
 * replace and put entry points each call initialize first. They then convert the IDE objects and
 * start a background task with the recorder and this engine. The create-task methods instead
 * return tasks for the caller to run. The static report methods post entries to the CompositeStore
 * and keep the messages until report(element) replays and drops them.
 */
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
public abstract class ErrorReporter extends DiagramModelSynchronizer {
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
        // The post happens even for a null element; only the keeping is skipped, because a
        // Hashtable rejects null keys.
        post(element, message);
        if (element != null) {
            // The lock covers the lookup, the creation and the append, so two threads reporting on
            // one element share a single Vector.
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
            // The messages are removed under the lock and posted after it. Replayed messages are
            // therefore not kept again, so each reappears only once. Other reports are also not
            // blocked while posting runs.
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
            // With an element, the entry is a ModelElementLabel bound to it, so the pane entry
            // refers to that element. Without one, the entry is a bare ErrorMessage.
            ModelElementLabel label = new ModelElementLabel();
            label.setModelElement(element);
            entry = label;
        }
        // The message gets a leading space, so boom becomes ' boom'. A null message leaves the
        // name null.
        entry.setName(message == null ? null : " " + message);
        entry.setKind(4);
        CompositeStore.getInstance().addEntry(entry);
    }

    /**
     * The project the engine synchronises with; the engine's change recorder records on it.
     */
    public void setProject(Project2 project) {
        this.project = project;
        // Each new project gets a new recorder, which replaces the one made for any earlier
        // project.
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

    /**
     * True once the engine has both its project and the project item (code side) to work on.
     */
    protected boolean isReady() {
        // getRootPackage and getModelRepository dereference the project item and the project
        // directly, so callers should check this first. It is false after dispose.
        return project != null && projectItem != null;
    }

    public DefaultRootModel getRootPackage() {
        return projectItem.getParentNode();
    }

    public DataTypeRepository getModelRepository() {
        return project.getCurrentView();
    }

    /**
     * Gives the project item a new code model root when it has none yet or when forced.
     */
    public abstract void initialize(boolean force);

    /**
     * The code elements that stand for one IDE object (package, type or source file).
     */
    protected abstract CodeElement[] getCodeElements(Object item);

    /**
     * IDE packages to the model: they become code packages, which then update their model
     * packages. clean forces a new code model root first.
     */
    public void insert(Object[] items, boolean clean) {
        // initialize runs first so the code model root exists before the IDE objects are
        // converted. A null conversion result starts no task.
        initialize(clean);
        CompositeNode2[] packages = toElements(items);
        if (packages != null) {
            ModelSyncTask2 task = new ModelSyncTask2();
            task.setup(packages, changeRecorder, this);
            task.start();
        }
    }

    /**
     * IDE types or source files to the model, class by class.
     */
    public void replace(Object[] items, boolean clean) {
        initialize(clean);
        Figure[] classes = toFigures(items);
        if (classes != null) {
            ClassUpdateTask task = new ClassUpdateTask();
            task.initialize(classes, changeRecorder, this);
            task.start();
        }
    }

    /**
     * A whole IDE project to the model: the code model is built from it, then the whole root
     * updates the model.
     */
    public void put(Object item, boolean clean) {
        initialize(clean);
        onChanged(item);
        ModelLoadTask task = new ModelLoadTask();
        task.initialize(item, changeRecorder, this);
        task.start();
    }

    /**
     * Brings the code model root of the current project item in place.
     */
    public void update() {
        initialize(false);
    }

    /**
     * Deleting code elements is removing them through the engine.
     */
    public void deleteElements(CodeElement[] elements) {
        removeElements(elements);
    }

    public void dispose() {
        project = null;
        changeRecorder = null;
        // After dispose the engine cannot reach its roots or build tasks until setProject and
        // setDiagram are called again. Until then, the task builders pass a null recorder.
        projectItem = null;
    }

    /**
     * Task that writes the given model elements into the code model; its items are the code
     * elements changed.
     */
    public AbstractProgressTask createCodeSyncTask(ModelElement5[] elements) {
        // The task is returned unstarted, so the caller decides when it runs, unlike insert,
        // replace and put, which start their tasks themselves.
        ModelSyncTask task = new ModelSyncTask();
        task.init(elements, this, changeRecorder);
        return task;
    }

    /**
     * Task that writes the whole model into the code model.
     */
    public AbstractProgressTask createProjectSyncTask() {
        ModelUpdateTask task = new ModelUpdateTask();
        task.initProgress(this, changeRecorder);
        return task;
    }

    /**
     * The code packages and classes of the given model elements; elements without one are left
     * out.
     */
    public CodeElement[] findCodeElements(ModelElement5[] elements) {
        Vector found = new Vector();
        for (int i = 0; elements != null && i < elements.length; i++) {
            // Elements of model type Package are looked up with lookupFirst, and all others as
            // classifiers, both under the current code root. A null elements array yields an empty
            // result.
            CodeElement element = "Package".equals(elements[i].getModelType())
                    ? (CodeElement) ModelUtils.lookupFirst(elements[i], getRootPackage())
                    : (CodeElement) ModelUtils.lookupClassifier(elements[i], getRootPackage());
            if (element != null) {
                found.add(element);
            }
        }
        return (CodeElement[]) found.toArray(new CodeElement[found.size()]);
    }

    /**
     * The model packages and classes of the given IDE objects; objects without one are left out.
     */
    public ModelElement5[] findModelElements(Object[] items) {
        Vector found = new Vector();
        for (int i = 0; items != null && i < items.length; i++) {
            CodeElement[] elements = getCodeElements(items[i]);
            for (int j = 0; elements != null && j < elements.length; j++) {
                ModelElement5 element = null;
                // Only Figure and CompositeNode2 code elements are resolved. Other code elements
                // that an IDE object maps to are skipped, as are resolutions that return null.
                if (elements[j] instanceof Figure) {
                    element = ModelHelper.resolveClass(getModelRepository(), (Figure) elements[j], false);
                } else if (elements[j] instanceof CompositeNode2) {
                    element = ModelHelper.resolvePackageRef(getModelRepository(), (CompositeNode2) elements[j], false);
                }
                if (element != null) {
                    found.add(element);
                }
            }
        }
        // Example: two items that each map to one resolvable class yield a two-element array.
        // Duplicates are not removed.
        return (ModelElement5[]) found.toArray(new ModelElement5[found.size()]);
    }
}
