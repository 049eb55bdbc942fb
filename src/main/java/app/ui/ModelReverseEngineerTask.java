/*
 * Runs reverse engineering of source code into model classes as a progress task. setup must supply
 * the generation set, the activatable and the settings before start. start keeps only the items
 * for which a name resolves, loads any missing model links, generates and reparses every kept
 * item, then resets the engine. A failed class reparse becomes an entry in the shared
 * CompositeStore error log rather than stopping the run, and activators turned off for the run are
 * restored afterwards.
 */
package app.ui;

import java.util.Vector;

public class ModelReverseEngineerTask
        extends AbstractTask {
    private final ComponentFactory5 factory;
    private ReverseAssociationSettings context;
    private Activatable transaction;
    private final AbstractReverseEngine project;
    /**
     * Obtained from CompositeStore.getInstance, so entries added by reverseClass go to that store
     * rather than to this task.
     */
    protected final CompositeStore errorLog = CompositeStore.getInstance();
    private DefaultDiagramEditor options;
    private CodeEngineSetBase diagram;

    public ModelReverseEngineerTask(
            AbstractReverseEngine project,
            ComponentFactory5 builder,
            DefaultDiagramEditor options) {
        this.project = project;
        this.factory = builder;
        this.options = options;
    }

    /**
     * A finished task ignores cancel; otherwise the task is paused, and start calls resume at its
     * end.
     */
    public void cancel() {
        if (isFinished()) return;
        pause();
    }

    public void start() {
        reset();
        setFinished(false);

        GenerateItem[] classes = this.diagram.getGenerateItemSet().toArray4();
        int count = classes.length;

        // The total is first 5 plus all items, then recomputed after filtering. For example, 10
        // items give 15, and if 6 are kept the total becomes 11.
        setTotalSteps(5 + count);

        ProfileCollection startProfile = new ProfileCollection(this.diagram,
                this.context,
                this.options);

        setCurrentStep(getCurrentStep() + 1);

        if (startProfile.hasModes()) {
            this.factory.createPanel(getComponent(),
                    startProfile,
                    this.context)
                    .show();
        }
        Vector tmp = new Vector();
        for (int i = 0; i < count; i++) {
            GenerateItem daco = classes[i];
            String prefix = null;
            ItemDescriptor temp = startProfile.getDescriptor(daco);
            // With a descriptor, mode 0 takes its table name and any other mode its label. Without
            // one, a named value's name is used if found. Items left with no name are dropped from
            // the run.
            if (temp != null) {
                temp.getOwner();
                if (((InteractionMode) temp.getParent()).getMode() == 0) {
                    prefix = temp.getTableName();
                } else {
                    prefix = temp.getLabel();
                }
            } else {
                NamedValue4 e = startProfile.findNamedValue(daco);
                if (e != null) {
                    prefix = e.getName();
                }
            }
            if (prefix != null) {
                String scope = daco.getGroup().getPath();
                ElementNode target = (ElementNode) daco.getLink();
                // A missing link is loaded from the classifier and the group path and stored on
                // the item, so later lookups reuse it.
                if (daco.getLink() == null) {
                    target = this.project.loadItemFromPath(
                            daco.getClassifier(),
                            scope);
                    daco.setLink(target);
                }
                AbstractElementContainer node =
                        target.getOwner();
                node.setView(daco.getContainer());
                node.setContents(prefix);
                tmp.add(daco);
            }
        }
        setCurrentStep(getCurrentStep() + 1);

        classes = (GenerateItem[]) tmp.toArray(
                new GenerateItem[tmp.size()]);
        count = classes.length;

        setTotalSteps(count + 5);

        Activatable2 a = this.project.getActivatable();
        // Prior states are saved for restoring after the run. The model activator and the
        // transaction monitor are off while reversing.
        boolean isModelEnable = a.isActive();

        a.deactivate();
        boolean isMonitorEnable = this.transaction.isActive();

        this.transaction.deactivate();
        // Any Throwable in generating, reversing or resetting stops the remaining items, logs the
        // cause and shows an error message; the finishing code below still runs.
        try {
            String message12 = "Prepare code reverse engine...";

            setMessage(message12);
            updateText(message12 + "\n");
            this.project.generateAll(classes, this.context);
            setCurrentStep(getCurrentStep() + 1);
            GenerateItem[] items = classes;
            int i = items.length;
            // reverseClass catches its own failures, so one bad class does not stop the loop.
            // Items in mode 1 are discarded after they are reversed.
            for (int j = 0; j < i; j++) {
                GenerateItem daco = items[j];
                startProfile.findNamedValue(daco);

                String message2 = "Reverse: " +
                        daco.getClassifier().getName();

                setMessage(message2);
                updateText(message2 + "\n");

                InteractionMode mode = null;
                ItemDescriptor descriptor = startProfile.getDescriptor(daco);

                if (descriptor != null) {
                    mode = (InteractionMode) descriptor.getParent();
                }
                reverseClass(daco);
                if ((mode != null)
                        && (mode.getMode() == 1)) {
                    daco.discard();
                }
                setCurrentStep(getCurrentStep() + 1);
            }
            message12 = "Clear up temporarily model...";

            setMessage(message12);
            updateText(message12 + "\n");


            this.project.reset();
            setCurrentStep(getCurrentStep() + 1);

            String message2 = "Finish.";

            setMessage(message2);
            updateText(message2 + "\n");

            setCurrentStep(getCurrentStep() + 1);
        } catch (Throwable e) {
            Log.logStringWarning("model reverse: " + e.getCause());
            Log.logStackTraceDebug(e);

            String error = "Error occured.";

            setMessage(error);
            updateText(error + "\n");

        }
        setFinished(true);
        // Counting from reset, a full run adds 2 steps before the total is recomputed, 1 after
        // generateAll, one per item and 2 at the end, which gives count plus 5. For example, 6
        // items give 11. An error leaves fewer steps, which is only logged before the bar is
        // forced to the total.
        if (getCurrentStep() != getTotalSteps()) {
            Log.logStringWarning(
                    "[ModelAndPathSynchronizationAction] progress count not match: "
                            + getCurrentStep() +
                            "==" + getTotalSteps());
        }
        setCurrentStep(getTotalSteps());
        // Each activator is turned back on only if it was active before the run, and resume comes
        // last.
        if (isMonitorEnable) {
            this.transaction.activate();
        }
        if (isModelEnable) {
            a.activate();
        }
        resume();
    }

    /**
     * Any Throwable from the reparse is logged and turned into a DefaultPart that names the class
     * as failed. The part is tied to the model element and added to the error log.
     */
    private void reverseClass(GenerateItem daco) {
        ModelElement5 t = daco.getClassifier();
        DefaultPart mistake;
        try {
            String prefix = "Reverse the source code of class: " +
                    QualifiedNameBuilder.build(t);

            setMessage(prefix);
            updateText(prefix + "\n");

            this.project.reparseItem(daco, this.context);
            mistake = null;
        } catch (Throwable e) {
            Log.logThrowableError(e);

            mistake = new DefaultPart();
            mistake.setKind(3);
            mistake.setName("Java Code Reverse Engineering of " +
                    t.getName() + ": Fail.");
        }

        if (mistake != null) {
            mistake.setModelElement(t);
            this.errorLog.addEntry(mistake);
        }
    }

    /**
     * Must run before start, which dereferences the generation set and the activatable with no
     * null checks.
     */
    public void setup(
            CodeEngineSetBase diagram,
            Activatable model,
            ReverseAssociationSettings context) {
        this.context = context;
        this.diagram = diagram;
        this.transaction = model;
    }
}
