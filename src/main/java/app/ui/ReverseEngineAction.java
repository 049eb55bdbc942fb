/*
 * Reverse-engineers Java source into model packages and classes as a progress-reporting task.
 * start turns off two activatable parts, then regenerates or re-reads the sources. It walks the
 * package tree, giving each package a model and model node, and matches each class to a class
 * model and element node before reversing it. It then refreshes, disposes the engine, logs a
 * summary and restores the parts. configure or configurePaths must run before start.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ReverseEngineAction extends ReverseLimitedNodeList {

    private boolean cancelled = false;

    /**
     * When this is null, start regenerates the whole project; otherwise only these files are
     * reversed.
     */
    private String[] paths;

    private final JavaCodeGenerator2 project;

    private Activatable context;

    /**
     * existingClasses and newClasses collect class models found or created under non-root
     * packages. touchedNodes collects the models of nodes returned by reverseType. None of the
     * three is ever cleared, so a second start adds to the first run's results.
     */
    private Vector existingClasses;

    private Vector newClasses;

    private Vector touchedNodes;

    private ReverseAssociationSettings monitor;

    /**
     * The task cannot be cancelled while the tree is walked from the root. An exception from the
     * walk skips setCancelable(true) and is caught by the catch-all in start.
     */
    private void reverseProject() {
        setCancelable(false);
        PackageNode3 rootNode = project.getCodeGenerator2().getManager().getRootPackage();
        reverseNode(rootNode);
        setCancelable(true);
    }

    /**
     * context is dereferenced before the try, so start throws NullPointerException unless
     * configure or configurePaths ran first.
     */
    public void start() {
        setCancelable(true);
        Activatable2 handler = project.getActivatable();
        boolean isHost = handler.isActive();
        project.getActivatable().deactivate();
        boolean isSh = context.isActive();
        context.deactivate();
        try {
            String message = "Prepare code reverse engine...";
            setMessage(message);
            updateText(message + "\n");
            if (paths == null) {
                project.regenerate(monitor);
            } else {
                project.reverseFiles(paths, monitor);
            }
            // Progress is planned as four fixed steps from the constructor plus getRootLevel(),
            // and each reversed class adds one step. With root level 3 and three classes reversed,
            // the total is 7 and the steps reached are 1+3+1+1+1 = 7.
            setTotalSteps(project.getCodeGenerator2().getManager().getRootLevel() + getTotalSteps());
            setCurrentStep(getCurrentStep() + 1);
            reverseProject();
            project.refreshReversedCode();
            setCurrentStep(getCurrentStep() + 1);
            message = "Clear up temporarily model...";
            setMessage(message);
            updateText(message + "\n");
            project.disposeEngine();
            setCurrentStep(getCurrentStep() + 1);
            message = "Code reverse engineering is completed.";
            setMessage(message);
            updateText(message + "\n");
            setCurrentStep(getCurrentStep() + 1);
        } catch (Throwable ex) {
            Log.logStringWarning("path reverse: " + ex.getCause());
            ex.printStackTrace();
            String message = "Error occured.";
            setMessage(message);
            updateText(message + "\n");
        }
        // When canReverse() is false, the bar is forced to its total. It logs first if the counts
        // differ, for example when a class failed or was skipped and never added its step.
        if (!canReverse()) {
            if (getCurrentStep() != getTotalSteps()) {
                Log.logStringWarning("[JavaPathReverseEngineAction] progress count not match: " + getCurrentStep() + "==" + getTotalSteps());
            }
            setCurrentStep(getTotalSteps());
        }
        LogEntry entry = new LogEntry();
        int nodeCount = getNodeCount();
        entry.setName(nodeCount + " class(es) is reversed as Java source code");
        entry.setKind(2);
        CompositeStore.getInstance().addEntry(entry);
        // Reactivation sits after the try, and the catch swallows every Throwable, so a failed run
        // still restores the parts that were active.
        if (isSh) {
            context.activate();
        }
        // The handler is turned back on only if it was on before.
        if (isHost) {
            handler.activate();
        }
        finish();
    }

    public ReverseEngineAction(JavaCodeGenerator2 project) {
        this.project = project;
        setTitle("Code Reverse Engineering");
        setTotalSteps(4);
        setCurrentStep(0);
        newClasses = new Vector();
        existingClasses = new Vector();
        touchedNodes = new Vector();
    }

    /**
     * Unlike configure, this also sets the file paths. configure leaves paths as they were, null
     * by default, so start then regenerates everything.
     */
    public void configurePaths(String[] paths, Activatable context, ReverseAssociationSettings settings) {
        this.monitor = settings;
        this.context = context;
        this.paths = paths;
    }

    public void cancel() {
        if (!isRunning()) {
            return;
        }
        cancelled = true;
        pause();
    }

    /**
     * Handles a node before its children, so a child package can read its parent's model and model
     * node. All subpackages are finished before this package's own classes, so deeper classes are
     * reversed first. Returns at once when canReverse() is true.
     */
    private void reverseNode(PackageNode3 node) {
        if (canReverse()) {
            return;
        }
        // The root node gets no model or model node of its own; its direct children use the
        // project root's helper instead.
        if (!node.isRoot()) {
            PackageNode3 parent = (PackageNode3) node.getParent();
            ModelElement5 model = null;
            ModelNode3 modelNode = null;
            ModelElement5 parentModel;
            if (node.getModel() == null) {
                if (parent.isRoot()) {
                    Iterator it = project.getRepositoryNodes().rootIterator();
                    // Searches the repository's top-level elements for a package with the same
                    // name. Elements with null names are skipped, and an exception from one
                    // element is logged without ending the search.
                    while (it.hasNext() && model == null) {
                        try {
                            ModelElement5 packageElement = (ModelElement5) it.next();
                            String pn = packageElement.getName();
                            if (pn == null) {
                                Log.logLine("null name in package when reverse");
                                continue;
                            }
                            if (pn.equals(node.getName())) {
                                model = packageElement;
                            }
                        } catch (Throwable t) {
                            Log.logThrowableError(t);
                            Log.logLine("but not failure...");
                        }
                    }
                    if (model == null) {
                        model = project.getRepositoryNodes().getModel().createAndAdd("Package", true);
                        model.setName(node.getName());
                    }
                    CodeTextProvider reader = project.getRoot().getHelper();
                    try {
                        // Looks up the model node for the package and creates one when absent; a
                        // failure is logged and leaves modelNode null.
                        modelNode = reader.findPackageByModel(model, false);
                        if (modelNode == null) {
                            modelNode = reader.createPackage(model);
                        }
                    } catch (Throwable t) {
                        Log.logStackTraceDebug(t);
                    }
                    // Every helper use in this class ends with setRootNode(null), placed after the
                    // try so it runs even when the lookup threw.
                    reader.setRootNode(null);
                } else {
                    // A nested package's model is found or created inside its parent package's
                    // model, using the helper from the model node already set on the parent.
                    parentModel = parent.getModel();
                    model = ModelHelper.findPackageByName(parentModel, node.getName());
                    if (model == null) {
                        model = parentModel.createChild("Package");
                        model.setName(node.getName());
                    }
                    CodeTextProvider helper = ((ModelNode3) parent.getProperties()).getHelper();
                    try {
                        modelNode = helper.findPackageByModel(model, false);
                        if (modelNode == null) {
                            modelNode = helper.createPackage(model);
                        }
                    } catch (Throwable t) {
                        Log.logStackTraceDebug(t);
                    }
                    helper.setRootNode(null);
                }
                node.setModel(model);
            } else {
                model = node.getModel();
                if (parent.isRoot()) {
                    CodeTextProvider helper = project.getRoot().getHelper();
                    try {
                        modelNode = helper.findPackageByModel(model, false);
                        if (modelNode == null) {
                            modelNode = helper.createPackage(model);
                        }
                    } catch (Throwable t) {
                        Log.logStackTraceDebug(t);
                    }
                    helper.setRootNode(null);
                } else {
                    CodeTextProvider helper = ((ModelNode3) parent.getProperties()).getHelper();
                    try {
                        modelNode = helper.findPackageByModel(model, true);
                    } catch (Throwable t) {
                        Log.logStackTraceDebug(t);
                    }
                    helper.setRootNode(null);
                }
            }
            // May store null when the lookup failed. A child package then throws when it fetches
            // its helper, and the loop below logs that. This package's classes fall back to the
            // project root's model node.
            node.setProperties(modelNode);
        }
        Iterator it = node.getChildren();
        while (it.hasNext()) {
            // An exception in one subpackage is logged, and the remaining siblings are still
            // processed.
            try {
                reverseNode((PackageNode3) it.next());
            } catch (Throwable t) {
                Log.logThrowableError(t);
                Log.logLine("but not failure...");
            }
        }
        Iterator it2 = node.getChildIterator();
        // Stops when isOverLimit() is true. When canReverse() turns true, it warns, sets the total
        // to -1 and stops as well.
        while (it2.hasNext() && !isOverLimit()) {
            if (canReverse()) {
                warnReverseLimit();
                setTotalSteps(-1);
                break;
            }
            DefaultPart messageItem = null;
            TypeNode javaNode = (TypeNode) it2.next();
            try {
                TreeNode5 jn = javaNode.getParent();
                // Only types directly inside a package are handled; nested types are logged and
                // skipped without a progress step.
                if (!(jn instanceof PackageNode3)) {
                    Log.logLine("Not yet support inner class / interface.");
                    continue;
                }
                PackageNode3 parent = (PackageNode3) jn;
                ModelNode3 handler = (ModelNode3) parent.getProperties();
                ObservableNode key = javaNode.getData();
                GenerateItem item = project.getCodeDocumentReadOnly().findClass(key);
                ElementNode node2;
                if (item != null) {
                    node2 = (ElementNode) item.getLink();
                    ModelElement5 model2 = null;
                    if (node2 == null) {
                        model2 = item.getClassifier();
                    } else {
                        model2 = node2.getModel();
                    }
                    javaNode.setProperties(node2);
                    javaNode.setModel(model2);
                    String path = javaNode.getLabel();
                    String newPath = QualifiedNameBuilder.build(model2);
                    boolean packageChanged = false;
                    // a class whose qualified name changed is moved under this package and skipped here
                    if (!path.equals(newPath) && node2 != null) {
                        ModelClassifier contentHandler = node2.getHandler();
                        try {
                            contentHandler.setOwner(handler);
                            packageChanged = true;
                        } catch (Throwable t) {
                            Log.logStackTraceDebug(t);
                        }
                        contentHandler.setOwner((ElementNode) null);
                    }
                    // Only a successful setOwner(handler) skips the class; if that call threw, the
                    // class is reversed below as usual.
                    if (packageChanged) {
                        Log.logLine(javaNode.getLabel() + " path not match, reject in reverse engine..");
                        continue;
                    }
                }
                // The class model resolved here replaces the one set from the code document above.
                // Classes whose parent is the root node are not recorded in newClasses or
                // existingClasses.
                if (parent.isRoot()) {
                    ModelElement5 classModel = project.getRepositoryNodes().findClassByName(javaNode.getName());
                    if (classModel == null) {
                        classModel = project.getRepositoryNodes().getModel().createAndAdd("Class", true);
                        classModel.setName(javaNode.getName());
                    }
                    javaNode.setModel(classModel);
                } else {
                    ModelElement5 parentModel = parent.getModel();
                    ModelElement5 classModel = parentModel.getChildByName("Class", javaNode.getName());
                    if (classModel == null) {
                        classModel = parentModel.createChild("Class");
                        newClasses.add(classModel);
                        classModel.setName(javaNode.getName());
                    } else {
                        existingClasses.add(classModel);
                    }
                    javaNode.setModel(classModel);
                }
                // A package without a model node falls back to the project root's node and stores
                // it, so later classes in the same package reuse it.
                if (handler == null) {
                    handler = project.getRoot();
                    parent.setProperties(handler);
                }
                ElementNode e = null;
                boolean needAdd = false;
                CodeTextProvider helper = handler.getHelper();
                try {
                    // When no element node exists, one is created. For a class known to the code
                    // document, the new node is wrapped in a SchemaFile view and linked to its
                    // item. Any other class is flagged for addNode to add.
                    e = helper.getClassFor(javaNode.getModel(), false);
                    if (e == null) {
                        e = helper.createClass(javaNode.getModel());
                        if (item != null) {
                            AbstractElementContainer schema = new SchemaFile(project.getCodeGenerator());
                            schema.setView(javaNode.getData());
                            schema.addElement(e);
                            item.setLink(e);
                        } else {
                            needAdd = true;
                        }
                    }
                } catch (Throwable t) {
                    Log.logStackTraceDebug(t);
                }
                helper.setRootNode(null);
                javaNode.setProperties(e);
                String message = "Reverse: " + javaNode.getLabel();
                // If the lookup and creation above failed, e is null and this line throws into the
                // catch below, which records a failure entry for the class.
                addNode(e.getModel(), needAdd);
                setMessage(message);
                updateText(message + "\n");
                ElementNode[] result = project.reverseType(javaNode, monitor);
                if (result != null) {
                    for (int i = 0; i < result.length; i++) {
                        ElementNode an = result[i];
                        ModelElement5 model5 = an.getModel();
                        touchedNodes.add(model5);
                    }
                }
                setCurrentStep(getCurrentStep() + 1);
                incrementReverseCount();
            } catch (Throwable ex) {
                Log.logThrowableError(ex);
                Log.logLine("but not failure...");
                // A failed class yields a DefaultPart entry naming the class and its model, which
                // is added to the store after the catch.
                messageItem = new DefaultPart();
                messageItem.setName("Java Code Reverse Engineering of " + javaNode.getLabel() + ": Fail.");
                messageItem.setModelElement(javaNode.getModel());
            }
            if (messageItem != null) {
                CompositeStore.getInstance().addEntry(messageItem);
            }
        }
    }

    public void configure(Activatable context, ReverseAssociationSettings settings) {
        this.monitor = settings;
        this.context = context;
    }

    /**
     * Returns, in this order, the classes created and the classes found under non-root packages,
     * then the models of nodes returned by reverseType.
     */
    public SlotGroups getResult() {
        ModelElement5 ea[] = (ModelElement5[]) newClasses.toArray(new ModelElement5[newClasses.size()]);
        ModelElement5 ra[] = (ModelElement5[]) existingClasses.toArray(new ModelElement5[existingClasses.size()]);
        ModelElement5 da[] = (ModelElement5[]) touchedNodes.toArray(new ModelElement5[touchedNodes.size()]);
        return new SlotGroups(ea, ra, da);
    }
}
