/*
 * Keeps a code pane and the selected class in step in both directions. Selecting a class or
 * enabling the manager attaches a JavaSynchronizer family to the class model and shows its
 * generated Java; leaving the pane parses the edited text back into the model. Every path goes
 * through getActiveClass, which returns a model only while the manager is enabled and a class is
 * selected. attachActive and detachActive must surround every change of enabled, activeElement or
 * the model, so that listeners are removed under the same state that added them. The handlers
 * table lets the sync handlers find one another by model type.
 */
package app.ui;

/**
 * Real-time code generation of a class diagram: while enabled, the code pane shows the Java code
 * of the active element (the selected class), and is refreshed when the element becomes dirty.
 * With no active element, or one without a model element, the pane is cleared.
 */
public class ActiveDiagramManager {
    private final CodeEngineRegistry engines;
    private final FocusableEditor codePane;
    private ShapeElement activeElement;
    private boolean enabled;
    /**
     * Set by markDirtyAndRefresh and cleared only when refresh actually rewrites the pane. While
     * the manager is disabled or has no pane, the flag stays set, and a later finishDeferred
     * regenerates.
     */
    private boolean dirty;
    /** The real-time code sync handlers (ModelElementController) by the model type they handle. */
    private final java.util.Hashtable handlers = new java.util.Hashtable();

    /** The Java sync handler of classes, made with the rest of its family on the first attach. */
    private JavaSynchronizer classSync;

    public ActiveDiagramManager(CodeEngineRegistry engines, FocusableEditor codePane) {
        this.engines = engines;
        this.codePane = codePane;
        if (codePane != null) {
            // leaving the code pane parses its text back into the active class
            codePane.addFocusListener2(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    updateModelFromCode();
                }
            });
        }
    }

    /** The code engines whose Java code the pane shows (the real-time sync handlers find code nodes through them). */
    public CodeEngineRegistry getCodeEngines() {
        return engines;
    }

    /** The language of the code pane, which the real-time sync handlers edit. */
    public String getModelName() {
        return "Java";
    }

    public void setEnabled(boolean enabled) {
        // Detach runs before enabled changes because getActiveClass returns null once the manager
        // is disabled. If it ran after the flag was set to false, the class handler would keep
        // listening.
        detachActive();
        this.enabled = enabled;
        if (enabled) {
            attachActive();
            refresh();
        }
    }

    public void changeActiveElement(ShapeElement element) {
        // The old element is detached while it is still the active one. Attaching the new element
        // then generates its code node before refresh reads the text.
        detachActive();
        activeElement = element;
        attachActive();
        refresh();
    }

    /** The model of the active element while real-time sync is on and it is a class, else null. */
    private ModelElement5 getActiveClass() {
        ModelElement5 model = (!enabled || activeElement == null) ? null : activeElement.getModelElement();
        // Only models whose type name is "Class" qualify. Selecting an operation or an attribute
        // yields null, so nothing is attached.
        return model != null && "Class".equals(model.getTypeName()) ? model : null;
    }

    /** The active class gets its code node (generated when new) and the class handler listens to it. */
    private void attachActive() {
        ModelElement5 model = getActiveClass();
        if (model == null || engines == null) {
            return;
        }
        // The code node is generated first, so the class handler attaches to code that already
        // exists; attach receives the class's parent as well as the class.
        engines.runCode(engines.createRun(activeElement, "Java"), activeElement, "Java");
        model.addPropertyChangeListener(getClassSync());
        getClassSync().attach(model.getParentElement(), model);
    }

    private void detachActive() {
        ModelElement5 model = getActiveClass();
        if (model != null && classSync != null) {
            model.removePropertyChangeListener(classSync);
            classSync.detach(model);
        }
    }

    /** The sync handlers, one per model type, made and registered together. */
    private JavaSynchronizer getClassSync() {
        // Built only once: every later attach reuses the same handlers, and the table entries are
        // registered only on this first call.
        if (classSync == null) {
            classSync = new JavaSynchronizer(this);
            OperationPropertyHandler operationSync = new OperationPropertyHandler(this);
            PropertyChangeHandler parameterSync = new PropertyChangeHandler(this);
            AttributeChangeListener attributeSync = new AttributeChangeListener(this);
            GeneralizationController generalizationSync = new GeneralizationController(this);
            operationSync.setContext(parameterSync);
            classSync.setClassSynchronizer(classSync);
            classSync.setOperationSync(operationSync);
            classSync.setAttributeSync(attributeSync);
            classSync.setGeneralizationSync(generalizationSync);
            classSync.setAssociationSync(new NameEditController(this));
            setHandler("Class", classSync);
            setHandler("Operation", operationSync);
            setHandler("Parameter", parameterSync);
            setHandler("Attribute", attributeSync);
            setHandler("Generalization", generalizationSync);
            // Generalization and Realization share one handler instance.
            setHandler("Realization", generalizationSync);
        }
        return classSync;
    }

    /**
     * The code pane's text is parsed back into the active class's model (the engine's reverse);
     * the class handler stops listening meanwhile, so the model changes are not written back.
     */
    public void updateModelFromCode() {
        ModelElement5 model = getActiveClass();
        GenerateItem item = model == null ? null : engines.createEditor(model, "Java");
        // Returns early when there is no class, no editor item, or text identical to the current
        // generated code, so merely entering and leaving the pane changes nothing.
        if (item == null || codePane.getText().equals(engines.getCodeText(model, "Java"))) {
            return;
        }
        // The order matters. Detaching first keeps the class handler from reacting to the model
        // edits; then the text is parsed into the model, the item's code node is recompiled, and
        // the handler is reattached before the regenerated code is shown.
        detachActive();
        engines.generate(model, "Java", codePane.getText(), false);
        engines.compileCode((ElementNode) item.getLink(), activeElement, "Java");
        attachActive();
        refresh();
    }

    /** The sync handler registered for modelType (e.g. "Class", "Operation"), or null. */
    public ModelElementController findHandler(String modelType) {
        return modelType == null ? null : (ModelElementController) handlers.get(modelType);
    }

    public void setHandler(String modelType, ModelElementController handler) {
        handlers.put(modelType, handler);
    }

    public void markDirtyAndRefresh() {
        dirty = true;
        refresh();
    }

    /**
     * Regenerates only when something was marked dirty since the last refresh.
     */
    public void finishDeferred() {
        if (dirty) {
            refresh();
        }
    }

    private void refresh() {
        if (!enabled || codePane == null) {
            return;
        }
        dirty = false;
        // Unlike attach, refresh shows code for any model element, not only classes. A missing
        // element, model, engine or code clears the pane.
        ModelElement5 model = activeElement == null ? null : activeElement.getModelElement();
        String code = (model == null || engines == null) ? null : engines.getCodeText(model, "Java");
        codePane.setText(code == null ? "" : code);
    }
}
