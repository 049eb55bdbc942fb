/*
 * Runs reverse engineering of a set of sources through an AbstractReverseEngine while reporting
 * progress. One of setup, setSourceObjects or setSourceClasses must run first: each stores the
 * sources, the activatable model holder and the association settings, and sizes the progress
 * total. start then turns off both activation guards, prepares the engine with all classes, and
 * reverses each source in turn. After that it disposes the engine, posts a summary message and
 * restores the guards. cancel only sets a flag and pauses the task, so the loop in start stops
 * before its next source.
 */
package app.ui;

import java.util.Vector;

/**
 * A façade that to reverse a class from java source code.
 */
public class CodeReverseEngineerTask extends ReverseLimitedNodeList {
    /**
     * Holds DiagramElement5 or ModelElement5 objects; the runtime array type, not just the
     * elements, decides how collectClasses converts it.
     */
    private Object[] sources;
    private final AbstractReverseEngine engine;
    /**
     * Accumulates every element handled by start, including ones whose reversal failed; nothing in
     * this class clears it between runs.
     */
    private Vector reversedClasses;
    private ReverseAssociationSettings reporter;
    private Activatable modelHolder;
    /**
     * Set by cancel and read by the loop in start; nothing in this class sets it back to false.
     */
    private boolean cancelled = false;

    public void cancel() {
        // Cancelling a task that is not running does nothing, so no flag is left set for a later
        // start.
        if (!isRunning()) {
            return;
        }
        cancelled = true;
        pause();
    }

    /**
     * Builds a new array on each call, sized to the current count, so later additions do not
     * change an array already handed out.
     */
    public ModelElement5[] getReversedClasses() {
        return (ModelElement5[]) reversedClasses.toArray(new ModelElement5[reversedClasses.size()]);
    }

    public void setup(DiagramElement5 type, Activatable activatable, ReverseAssociationSettings reverseAssocSettings) {
        reporter = reverseAssocSettings;
        // A single diagram element is wrapped in a DiagramElement5 array, so collectClasses takes
        // its diagram branch and the progress total becomes 3 + 1 = 4.
        sources = new DiagramElement5[]{type};
        modelHolder = activatable;

        initProgress();
    }


    /**
     * to start the reverse task.
     */
    public void start() {
        // Without a model holder nothing runs, not even setCancelable or resume.
        if (modelHolder == null) {
            return;
        }
        setCancelable(true);

        // Records the prior state of both guards, then turns the root guard and the model
        // holder off for the run.
        Activatable2 rootGuard = engine.getActivatable();
        boolean rootGuardOn = rootGuard.isActive();
        rootGuard.deactivate();
        boolean modelGuardOn = modelHolder.isActive();
        modelHolder.deactivate();

        setFinished(false);
        // All model elements are gathered up front so that generateItems sees the full set before
        // any single source is reversed.
        ModelElement5[] classes = collectClasses();
        try {
            String prepare = "Prepare code reverse engine...";
            setMessage(prepare);
            updateText(prepare + "\n");
            engine.generateItems(classes, reporter);
            // Step 1 marks preparation as done; with two sources the loop brings the step to 2 and
            // 3, cleanup to 4 and finish to 5, which matches the total of 5 set by initProgress.
            setCurrentStep(getCurrentStep() + 1);
            for (int i = 0, n = sources.length; i < n && !cancelled && !isOverLimit(); ++i) {
                // When canReverse reports true the run warns about the limit, sets the step to -1
                // and leaves the loop; the cleanup and finish steps below still run.
                if (canReverse()) {
                    warnReverseLimit();
                    setCurrentStep(-1);
                    break;
                }
                Object current = sources[i];
                DiagramElement5 diagramElement = null;
                ModelElement5 modelElement = null;
                // Each entry is checked on its own, so a mixed array is handled here even though
                // collectClasses handles only arrays of one element type.
                if (current instanceof DiagramElement5) {
                    diagramElement = (DiagramElement5) current;
                    modelElement = diagramElement.getModelElement();
                }
                else if (current instanceof ModelElement5) {
                    diagramElement = null;
                    modelElement = (ModelElement5) current;
                }
                else {
                    // An entry of another type is logged and skipped without a step increment,
                    // which leaves the count short and triggers the mismatch warning after the
                    // loop.
                    Log.logStringError("unexpected type in reverse="
                            + current.getClass().getName());
                    continue;
                }
                // reverseOne catches its own failures, so the element is still added as a node,
                // recorded and counted even when its reversal failed.
                reverseOne(modelElement, diagramElement);
                addNode(modelElement, false);
                reversedClasses.add(modelElement);
                setCurrentStep(getCurrentStep() + 1);
                incrementReverseCount();
            }

            String finish = "Clear up temporarily model...";
            setMessage(finish);
            updateText(finish + "\n");
            engine.disposeEngine();
            setCurrentStep(getCurrentStep() + 1);

            finish = "Finish.";
            setMessage(finish);
            updateText(finish + "\n");
            setCurrentStep(getCurrentStep() + 1);
        }
        catch (Throwable ex) {
            // Any error ends the run here and skips the cleanup and finish steps; when canReverse
            // is false the step count is corrected below.
            Log.logStringWarning("model reverse: " + ex.getCause());
            Log.logStackTraceDebug(ex);
            String message = "Error occured.";
            setMessage(message);
            updateText(message + "\n");
        }
        // Outside the limit case the bar is forced to its total, after logging any mismatch, so it
        // reads as complete even when steps were skipped.
        if (!canReverse()) {
            if (getCurrentStep() != getTotalSteps()) {
                Log.logStringWarning("[CodeMpdelReverseEngineAction] progress count not match: "
                        + String.valueOf(getCurrentStep())
                        + "=="
                        + String.valueOf(getTotalSteps()));
            }
            setCurrentStep(getTotalSteps());
        }

        setFinished(true);
        // The summary counts the nodes added through addNode, which include failed reversals; a
        // run that added no nodes posts no summary.
        int validCount = getNodeCount();
        if (validCount > 0) {
            LogEntry entry = new LogEntry();
            entry.setName(validCount + " class(es) is reversed as Java source code");
            entry.setKind(2);
            registry.addMessage(entry);
        }
        // Each guard is re-activated only if it was active before the run, in the reverse of the
        // order in which they were turned off.
        if (modelGuardOn) {
            modelHolder.activate();
        }
        if (rootGuardOn) {
            rootGuard.activate();
        }
        // resume is called whether or not cancel paused the task.
        resume();
    }

    private ModelElement5[] collectClasses() {
        // setSourceClasses arrays are returned as they are, with no copy; setup and
        // setSourceObjects arrays are mapped to their model elements; any other array type yields
        // null.
        if (sources instanceof ModelElement5[]) {
            return (ModelElement5[]) sources;
        }
        else if (sources instanceof DiagramElement5[]) {
            DiagramElement5[] elements = (DiagramElement5[]) sources;
            Vector byát = new Vector();
            int i = 0, len = elements.length;
            for (; i < len; ++i) {
                byát.add(elements[i].getModelElement());
            }
            return (ModelElement5[])
                    byát.toArray(new ModelElement5[byát.size()]);
        }
        return null;
    }

    public void setSourceObjects(DiagramElement5[] sourceObjects, Activatable activatable, ReverseAssociationSettings reverseAssoc) {
        reporter = reverseAssoc;
        sources = sourceObjects;
        modelHolder = activatable;
        initProgress();
    }

    public void setSourceClasses(ModelElement5[] sourceClasses, Activatable activatable, ReverseAssociationSettings reverseAssoc) {
        reporter = reverseAssoc;
        sources = sourceClasses;
        modelHolder = activatable;
        initProgress();
    }

    /**
     * Reports the class being processed, then reverses through the diagram element when one is
     * given, and otherwise generates from the model element alone. Success posts nothing. Any
     * Throwable is logged and turned into a kind-3 message named after the class, attached to the
     * model element and posted to registry.
     */
    private void reverseOne(ModelElement5 modelElement, DiagramElement5 diagramElement) {
        DefaultPart part = null;
        try {
            String text;
            text = "Reverse the source code of class: "
                    + QualifiedNameBuilder.build(modelElement);
            setMessage(text);
            updateText(text + "\n");
            if (diagramElement != null) {
                engine.reverseDiagramElement(diagramElement, modelHolder, reporter);
            }
            else {
                engine.generateSubtree(modelElement, modelHolder, reporter);
            }
        }
        catch (Throwable e) {
            Log.logThrowableError(e);
            part = new DefaultPart();
            part.setKind(3);
            part.setName(
                    "Java Code Reverse Engineering of "
                            + modelElement.getName() + ": Fail."
            );
        }
        if (part != null) {
            part.setModelElement(modelElement);
            registry.addMessage(part);
        }
    }

    /**
     * The engine is fixed for the task's life; sources stay null until one of the setters runs.
     */
    public CodeReverseEngineerTask(AbstractReverseEngine engine1) {
        engine = engine1;
        setTitle("Code Reverse Engineering");
        reversedClasses = new Vector();
    }

    private void initProgress() {
        // Three fixed steps (prepare, clean up, finish) plus one per source; for three sources the
        // total is 6. A null sources array throws here.
        int count = 1 + 1 + 1 + sources.length;
        setTotalSteps(count);
        setCurrentStep(0);
    }
}
