/*
 * Keeps one AbstractReverseEngine per language name and routes code generation, reverse
 * engineering and item lookups to the engine for the requested language, with settings read from
 * the project's code generation options element. Only Java is registered, at construction and
 * again in reinitialize. Two flags track state. The enabled flag (isReady) is set by
 * activate(boolean) and cleared by deactivate(boolean); these calls can also import Java sources
 * changed since the last stop, or save generated Java code. The active flag is switched by the
 * no-argument activate and deactivate, which notify ValueChangeListeners. applyAll and
 * generateFrom pause both the Java engine's handler and this registry while they update diagram
 * views, then restore the earlier state. Diagram creation goes through DiagramGenerator, and some
 * variants first add nested classes to the input.
 */
package app.ui;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class CodeEngineRegistry implements Evaluator, LanguageNames, WorkspaceManager {

  /**
   * Created lazily by getEngines with capacity 5. lookup reads this field directly, so it depends
   * on the constructor's registerEngine call having created the map.
   */
  private HashMap engines; // language name -> AbstractReverseEngine implementation

  /**
   * Holds the ModelElementIndex that getContext returns and that each new JavaCodeGenerator2
   * receives; replaced in the constructor and in reinitialize.
   */
  private ModelElementIndex codeOptions;
  private Project2 project;
  /**
   * Field initializers run before the constructor body, so the generator is built while project is
   * still unassigned.
   */
  private DiagramGenerator generator = new DiagramGenerator(this);
  /**
   * Stays -1 until deactivate(boolean) first gets past its isReady check; activateEngine passes
   * this value to importChangedSources.
   */
  private long lastRunTime = -1; // set when the engines are deactivated
  /**
   * Reported by isReady; only activate(boolean) and deactivate(boolean) change it.
   */
  private boolean enabled = true;
  /**
   * Reported by isActive; only the no-argument activate and deactivate change it, and they notify
   * listeners when it flips.
   */
  private boolean active = true;
  /**
   * Null until the first addListener; reinitialize sets it back to null, which drops every
   * listener.
   */
  private Vector listeners = null; // ValueChangeListener instances

  /**
   * registers a specialzed engine
   */
  protected void registerEngine(String name, AbstractReverseEngine engine) {
    // The first engine registered under a name wins. A second registration is logged and dropped,
    // which is why reinitialize clears the map before it registers Java again.
    if (getEngines().get(name) != null) {
      Log.logStringError("The code engine of " + name + " is already registed.");
      return;
    }
    getEngines().put(name, engine);
  }

  /**
   * Hands the element, file name and abstract-method flag to the engine's setSourceCode; an
   * unregistered language throws NullPointerException here.
   */
  @SuppressWarnings("unchecked")
  public void generate(ModelElement5 iModelElement, String language, String fileName, boolean iIncludeAbstractMethods) {
    AbstractReverseEngine lEngine = lookup(language);
    lEngine.setSourceCode(iModelElement, fileName, iIncludeAbstractMethods);
  }

  /**
   * Single-element form; getProgress builds for every item and collectResult builds for a chosen
   * array.
   */
  @SuppressWarnings("unchecked")
  public ProgressReporter getCode(ModelElement5 modelElement, String language) {
    AbstractReverseEngine lEngine = lookup(language);
    return lEngine.newBuilderForItem(modelElement);
  }

  /**
   * Same as activate(true), so re-enabling also imports Java sources if the Java settings ask for
   * it.
   */
  public void close() {
    activate(true);
  }

  @SuppressWarnings("unchecked")
  public CodeEngineSetBase getCodeConfig(String language) {
    return getCodeGenerationOptions().getEngine(language);
  }

  /**
   * Returns at once when already enabled. Otherwise the order is: set enabled, optionally import
   * changed Java sources, then raise active and notify listeners. Listeners therefore hear true
   * only after importChangedSources has returned.
   */
  public void activate(boolean runJava) {
    if (isReady()) {
      return; // already running
    }

    setEnabled(true);

    if (runJava) { // if java needs to be run
      activateEngine("Java");
    }

    activate();
  }

  /**
   * Does nothing when the engine has no generator settings or refresh-on-return is off. Otherwise
   * the engine receives the last deactivation time, or -1 if there has been none.
   */
  private void activateEngine(String language) {
    AbstractReverseEngine engine = lookup(language);
    CodeEngineSetBase settings = engine.getCodeGenerator();
    if (settings == null) {
      return;
    }

    if (settings.isRefreshModelWhenReturning()) {
      ReverseAssociationSettings set = getEngineConfig(language);
      engine.importChangedSources(getLastRunTime(), this, set);
    }
  }

  /**
   * Same as deactivate(true), which may save generated Java code.
   */
  public void reset() {
    deactivate(true);
  }

  /**
   * False for an unregistered language or when no item exists; same answer as hasCode, and it
   * never creates an item.
   */
  public boolean isGenerated(ModelElement5 modelElement, String language) {
    AbstractReverseEngine lReverseEngine = lookup(language);
    if (lReverseEngine == null) {
      return false;
    }
    GenerateItem lItem = lReverseEngine.findItem(modelElement);
    return lItem != null;
  }

  /**
   * Returns unless enabled. The run time is recorded before any saving, so the next activate(true)
   * imports whatever changed from this moment. Listeners are told false last, by deactivate().
   */
  public void deactivate(boolean runJava) {
    if (!isReady()) {
      return;
    }
    setEnabled(false);

    markRunTime();

    if (runJava) { // if java needs to be run
      runIfNeeded("Java");
    }

    deactivate();
  }

  /**
   * creates a diagram for the given elements together with all their nested classes
   */
  public AbstractDiagram generateFiles(ModelElement5[] modelElements, DiagramManager diagram) {
    // Example: passing class A, which nests B, draws both A and B.
    modelElements = expandClasses(modelElements);
    return generator.createClassDiagram(modelElements, diagram);
  }

  /**
   * Only the constructor and reinitialize call this.
   */
  private void setModelIndex(ModelElementIndex index) {
    this.codeOptions = index;
  }

  /**
   * Reports the enabled flag, not the active flag.
   */
  public boolean isReady() {
    return enabled;
  }

  /**
   * Starts generation for the node and element with the language's template from the options
   * element.
   */
  public boolean runCode(ElementNode node, DiagramElement5 element, String targetLanguage) {
    AbstractReverseEngine lTemp = lookup(targetLanguage);
    return lTemp.startGeneration(node, element, this, getTemplate(targetLanguage));
  }

  /**
   * Reverse-engineers the subtree with the language's reverse settings; the last argument is
   * always false here.
   */
  public boolean compileCode(ElementNode node, DiagramElement5 element, String targetLanguage) {
    AbstractReverseEngine lTemp = lookup(targetLanguage);
    return lTemp.reverseSubtree(node, element, getEngineConfig(targetLanguage), false);
  }

  /**
   * Only looks for an existing item through createEditor; it never creates one.
   */
  public boolean hasCode(ModelElement5 modelElement, String language) {
    return createEditor(modelElement, language) != null;
  }

  /**
   * creates the diagrams for the given elements together with all their nested classes
   */
  public AbstractDiagram[] generateEach(ModelElement5[] modelElements, DiagramManager diagram) {
    // Unlike generateBatch, nested classes are added first, and diagrams are built recursively.
    modelElements = expandClasses(modelElements);
    return generator.createPackageDiagramsRecursive(modelElements, diagram);
  }

  public boolean prepareOutput(String language) {
    // An empty array assigns nothing, so the result depends only on the items that already exist
    // and on the output directory.
    return prepareOutputFor(new ModelElement5[0], language);
  }

  /**
   * returns all nested classes of the given element, recursively
   */
  private ModelElement5[] collectClasses(ModelElement5 element) {
    // Returns null when the element gives no Class iterator. Otherwise it returns a depth-first
    // list: each child, then that child's nested classes. Example: A has children B and C, and B
    // nests D, which gives [B, D, C].
    Iterator iterator = element.childIterator("Class");
    if (iterator == null) {
      return null;
    }

    Vector list = new Vector();
    while (iterator.hasNext()) {
      ModelElement5 nextElement = (ModelElement5) iterator.next();
      // Vector.contains compares with equals, so an element reached twice is listed once, at its
      // first position.
      if (list.contains(nextElement)) {
        continue;
      }
      list.add(nextElement);

      ModelElement5[] children = collectClasses(nextElement); // add all nested children
      if (children != null) {
        for (int i = 0; i < children.length; i++) {
          if (!list.contains(children[i])) {
            list.add(children[i]);
          }
        }
      }
    }

    ModelElement5[] array = new ModelElement5[list.size()];
    array = (ModelElement5[]) list.toArray(array);
    return array;
  }

  /**
   * Order matters. project must be set before getCodeGenerationOptions reads it, and the index
   * must exist before the Java engine is built with getContext. The registry also adds a
   * ChangeAdapter to the WorkspaceSettings singleton.
   */
  public CodeEngineRegistry(Project2 iProject2) {
    this.project = iProject2;

    getCodeGenerationOptions().setSettings(this);
    setModelIndex(new ModelElementIndex(iProject2));

    registerEngine("Java", new JavaCodeGenerator2(iProject2, getContext()));

    WorkspaceSettings.getInstance().addListener(new ChangeAdapter(this));
  }

  /**
   * For each entry, OperationCollector collects every operation of its model element. An empty
   * array does nothing; a null array throws.
   */
  public void notifyChanged(ClassProperties[] routules) {
    OperationCollector lOperationCollector = OperationCollector.getInstance();

    for (int i = 0; i < routules.length; i++) {
      ClassProperties lClassProperties = routules[i];
      ModelElement5 modelElement = lClassProperties.getModelElement();

      lOperationCollector.collectAllOperations(modelElement);
    }
  }

  /**
   * Returns the view of the editor that owns the element's generated item. The result is null when
   * the element is not a Class, the engine has no code document, or no item exists.
   */
  public ObservableNode resolveClass(DiagramElement5 classElement, String language) {
    ObservableNode parentHolder = null;
    ModelElement5 modelElement = classElement.getModelElement();
    if ("Class".equals(modelElement.getTypeName())) {
      AbstractReverseEngine lEngine = lookup(language);
      ClassRegistry4 lCodeDocument = lEngine.getCodeDocumentReadOnly();
      if (lCodeDocument != null) {
        GenerateItem lItem = lCodeDocument.findFor(modelElement);
        if (lItem != null) {
          ModelHolder2 holder = lItem.getLink();
          DocumentOwner editor = holder.getOwnerView();
          parentHolder = editor.getView();
        }
      }
    }
    return parentHolder;
  }

  private Vector getListeners() {
    return listeners;
  }

  /**
   * Returns without work when packages or diagram is null, or when packages is empty. Each flag
   * switches on one updater per package, all sharing one ViewMap.
   */
  public void applyAll(PackageNode2[] packages, AbstractDiagram diagram, boolean includeConnections, boolean updateModel, boolean updateDeps, boolean collectLinked,
      boolean doGather) {
    if (packages == null) {
      return;
    }
    if (diagram == null) {
      return;
    }
    int length = packages.length;
    if (length == 0) {
      return;
    }

    // Assumes Java is registered. The handler's earlier state is remembered so that it is only
    // reactivated if it was active.
    Activatable2 handler = lookup("Java").getActivatable();
    boolean wasHandlerActive = false;
    if (handler != null) {
      wasHandlerActive = handler.isActive();
      handler.deactivate();
    }
    // Enabled is read before reset, because reset clears it and may save generated Java code.
    boolean isActive = isReady();
    reset();

    try {
      // Each package is put into the map before its updaters run, so when package i is processed
      // the map holds packages 0 through i.
      ViewMap viewMap = new ViewMap(diagram);

      for (int i = 0; i < length; i++) {
        PackageNode2 lPackage = packages[i];
        viewMap.put(lPackage.getModelElement(), lPackage);

        if (includeConnections) {
          ConnectionUpdater lUpdater = ConnectionUpdater.getInstance(viewMap);
          lUpdater.refreshLinksFrom(lPackage, diagram);
        }
        if (updateModel) {
          ModelRefreshHandler lHandler = ModelRefreshHandler.attach(viewMap);
          lHandler.updateFromTarget(lPackage, diagram);
        }
        if (updateDeps) {
          DependencyResolver lResolver = DependencyResolver.getInstance(viewMap);
          lResolver.processRelations(lPackage, diagram);
        }
        if (collectLinked) {
          LinkedItemCollector lCollector = LinkedItemCollector.getInstance(viewMap);
          lCollector.collectLinked(lPackage, diagram);
        }
        if (doGather) {
          ContainmentLinker lLinker = ContainmentLinker.getInstance(viewMap);
          lLinker.linkPackageChildren(lPackage, diagram);
        }
      }
    } catch (Throwable t) {
      // Any Throwable, Errors included, is logged as a warning. Packages after the failing one are
      // skipped, but the restore steps below still run.
      Log.logThrowableWarning(t);
    }

    // If it was enabled, close re-enables and imports Java sources changed since the reset above.
    // Otherwise reset returns at once unless the loop re-enabled the registry.
    if (isActive) {
      close();
    } else {
      reset();
    }

    if (handler != null) {
      if (wasHandlerActive) {
        handler.activate();
      }
    }
  }

  /**
   * Every access to the map except lookup goes through here, so the map exists before the first
   * put.
   */
  protected HashMap getEngines() {
    if (engines == null) {
      engines = new HashMap(5);
    }
    return engines;
  }

  /**
   * Reverse-engineers the named files with the language's reverse settings.
   */
  public ReverseLimitedNodeList compileSources(String[] fileNames, String targetLanguage) {
    AbstractReverseEngine lTemp = lookup(targetLanguage);
    return lTemp.reverseStrings(fileNames, this, getEngineConfig(targetLanguage));
  }

  public boolean isActive() {
    return active;
  }

  /**
   * Draws exactly the given elements; no nested classes are added.
   */
  public AbstractDiagram generateSelected(ModelElement5[] modelElements, DiagramManager diagram) {
    return generator.createDiagramForElements(modelElements, diagram);
  }

  public ReverseLimitedNodeList buildSources(DiagramElement5[] elements, String targetLanguage) {
    AbstractReverseEngine engine = lookup(targetLanguage);
    return engine.reverseElements(elements, this, getEngineConfig(targetLanguage));
  }

  public long getLastRunTime() {
    return lastRunTime;
  }

  /**
   * Returns the language options model; createRun passes it to the engine.
   */
  public AbstractOptionsModel getCodeTemplate(String language) {
    return getCodeGenerationOptions().getLanguageOptions(language);
  }

  private void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * The vector is created on first use. A listener already present, compared by equals, is not
   * added a second time.
   */
  public void addListener(ValueChangeListener valueChangeListener) {
    boolean isDuplicate = false;
    if (listeners == null) {
      listeners = new Vector();
    } else {
      if (listeners.contains(valueChangeListener)) {
        isDuplicate = true;
      }
    }

    if (!isDuplicate) {
      listeners.add(valueChangeListener);
    }
  }

  /**
   * Follows the same pause, update and restore sequence as applyAll, but works per class and has
   * no linked-item step. Null or empty input returns before anything is paused.
   */
  public void generateFrom(ClassProperties[] routules, AbstractDiagram diagram, boolean includeConnections, boolean updateModel, boolean updateDeps,
      boolean doGather) {
    if (routules == null) {
      return;
    }
    if (diagram == null) {
      return;
    }
    int length = routules.length;
    if (length == 0) {
      return;
    }

    // The Java handler is paused and later reactivated only if it was active before.
    Activatable2 handler = lookup("Java").getActivatable();
    boolean handlerActive = false;
    if (handler != null) {
      handlerActive = handler.isActive();
      handler.deactivate();
    }
    // Captured before reset clears it; the block below uses it to decide between close and reset.
    boolean isActive = isReady();
    reset();

    try {
      ViewMap viewMap = new ViewMap(diagram);

      for (int i = 0; i < length; i++) {
        ClassProperties lClassProperties = routules[i];
        viewMap.put(lClassProperties.getModelElement(), lClassProperties);

        if (includeConnections) {
          ConnectionUpdater lUpdater = ConnectionUpdater.getInstance(viewMap);
          lUpdater.refreshLinks(lClassProperties, diagram);
        }
        if (updateModel) {
          ModelRefreshHandler lHandler = ModelRefreshHandler.attach(viewMap);
          lHandler.updateFromSource(lClassProperties, diagram);
        }
        if (updateDeps) {
          AssociationUIBuilder lBuilder = AssociationUIBuilder.getInstance(viewMap);
          lBuilder.buildAssociations(lClassProperties, diagram);
        }
        if (doGather) {
          ContainmentLinker lLinker = ContainmentLinker.getInstance(viewMap);
          lLinker.linkClassChildren(lClassProperties, diagram);
        }
      }
    } catch (Throwable t) {
      // Failures are logged as warnings, and classes after the failing one are skipped; the state
      // is still restored below.
      Log.logThrowableWarning(t);
    }

    if (isActive) {
      close();
    } else {
      reset();
    }

    if (handler != null) {
      if (handlerActive) {
        handler.activate();
      }
    }
  }

  @SuppressWarnings("unchecked")
  public DataTypeRepository getOptions() {
    // Returns the project's current view as the data type repository.
    return getProject().getCurrentView();
  }

  @SuppressWarnings("unchecked")
  public String getCodeText(ModelElement5 modelElement, String targetLanguage) {
    AbstractReverseEngine lEngine = lookup(targetLanguage);
    return lEngine.getCodeText(modelElement);
  }

  public AbstractDiagram[] generateBatch(ModelElement5[] modelElements, DiagramManager diagram) {
    // Unlike generateEach, nested classes are not added and the build is not recursive.
    return generator.createPackageDiagrams(modelElements, diagram);
  }

  @SuppressWarnings("unchecked")
  public ReverseAssociationSettings getEngineConfig(String language) {
    return getCodeGenerationOptions().getCodeOptions(language);
  }

  public void stopQuietly() {
    // Stops without saving generated Java code, unlike reset.
    deactivate(false);
  }

  private void markRunTime() {
    lastRunTime = System.currentTimeMillis();
  }

  /**
   * True only when the engine exists, has generator settings and lists at least one source path.
   */
  public boolean hasOutput(String targetLanguage) {
    AbstractReverseEngine lTemp = lookup(targetLanguage);
    if (lTemp == null) {
      return false;
    }

    CodeEngineSetBase lSettings = lTemp.getCodeGenerator();
    if (lSettings == null) {
      return false;
    }

    return (lSettings.getSourcePathList().size() > 0);
  }

  public boolean runCodeOnly(ElementNode node, DiagramElement5 element, String targetLanguage) {
    AbstractReverseEngine lTemp = lookup(targetLanguage);
    // Saves reversed code for the node and element using the language template.
    return lTemp.saveReversedCode(node, element, getTemplate(targetLanguage));
  }

  public ElementNode startCodeRun(DiagramElement5 iElement, String iTargetLanguage) {
    // The repository node is found or created first. Generation then starts for the element with
    // no panel factory, and the node is returned.
    ElementNode lReturn = createRun(iElement, iTargetLanguage);
    AbstractMemberContainer lProgress = startAsync(iElement, null, iTargetLanguage);
    lProgress.start();
    return lReturn;
  }

  private ModelElement5[] expandClasses(ModelElement5[] modelElements) {
    // Keeps the input order and drops repeats. Each Class element is followed by its nested
    // classes. Example: [A, B] where A nests B gives [A, B], not [A, B, B].
    Vector list = new Vector();
    for (int i = 0; i < modelElements.length; i++) {
      ModelElement5 element = modelElements[i];
      if (!list.contains(element)) {
        list.add(element);

        if ("Class".equals(element.getTypeName())) {
          ModelElement5[] classes = collectClasses(element); // add all nested children
          if (classes != null) {
            for (int j = 0; j < classes.length; j++) {
              if (!list.contains(classes[j])) {
                list.add(classes[j]);
              }
            }
          }
        }
      }
    }

    ModelElement5[] array = new ModelElement5[list.size()];
    array = (ModelElement5[]) list.toArray(array);
    return array;
  }

  public void deactivate() {
    // Returns unless active. Listeners are told false from the last one registered to the first,
    // working over a snapshot array, so changes to the list during this round do not affect it.
    if (!isActive()) {
      return;
    }
    setRunning(false);

    if (listeners != null) {
      ValueChangeListener[] array = new ValueChangeListener[listeners.size()];
      array = (ValueChangeListener[]) listeners.toArray(array);
      for (int i = array.length - 1; i >= 0; i--) {
        ValueChangeListener listener = array[i];
        listener.valueChanged(false);
      }
    }
  }

  public GenerateItem createEditor(ModelElement5 modelElement, String language) {
    // Finds an existing item only; null for an unregistered language.
    AbstractReverseEngine lReverseEngine = lookup(language);
    if (lReverseEngine == null) {
      return null;
    }
    return lReverseEngine.findItem(modelElement);
  }

  public void removeListener(ValueChangeListener valueChangeListener) {
    // Removes the listener only when the list exists and contains it; otherwise nothing happens.
    boolean isDuplicate = true;
    if (listeners == null) {
      isDuplicate = false;
    } else {
      if (!listeners.contains(valueChangeListener)) {
        isDuplicate = false;
      }
    }

    if (isDuplicate) {
      listeners.remove(valueChangeListener);
    }
  }

  public CodeEngineOptions getCodeGenerationOptions() {
    // Looked up by name in the project's model set on every call, not cached.
    return (CodeEngineOptions) getProject().getModelSet().findElement("OptionCodeGeneration");
  }

  @SuppressWarnings("unchecked")
  public boolean prepareOutputFor(ModelElement5[] modelElements, String language) {
    AbstractReverseEngine lReverseEngine = lookup(language);
    if (lReverseEngine == null) {
      return false;
    }

    CodeEngineSetBase lSettings = lReverseEngine.getDocument(true);
    if (lSettings == null) {
      return false;
    }

    assignClasses(modelElements, lReverseEngine);
    // The count is read after assignClasses, so classes just assigned count toward the result.
    int size = lSettings.getItemSet().size();
    String outputPath = lSettings.getWorkingDir();
    if (outputPath == null) {
      return false;
    }
    // the output directory must exist (or be creatable) and be writable
    File outputDir = new File(outputPath);
    if (!outputDir.exists()) {
      // mkdirs may create the directory even when the method then returns false because the item
      // count is zero.
      if (!outputDir.mkdirs()) {
        return false;
      }
    } else if (!outputDir.canWrite() || !outputDir.isDirectory()) {
      return false;
    }

    return size > 0; // can only run if there are classes
  }

  public void stopAll() {
    // Same as activate(false): enables and notifies listeners without importing Java sources.
    activate(false);
  }

  @SuppressWarnings("unchecked")
  public ProgressReporter getProgress(String language) {
    AbstractReverseEngine lEngine = lookup(language);
    return lEngine.newBuilderForAll();
  }

  public ModelElementIndex getContext() {
    return codeOptions;
  }

  public AbstractMemberContainer startGeneration(PanelFactory iFactory, String targetLanguage) {
    // Generates for every item. runIfNeeded passes a null factory and starts the returned
    // container.
    AbstractReverseEngine lTemp = lookup(targetLanguage);
    return lTemp.generateAll(this, getTemplate(targetLanguage), iFactory, false);
  }

  public ReverseLimitedNodeList generateModel(DiagramElement5 iElement, String targetLanguage) {
    AbstractReverseEngine lTemp = lookup(targetLanguage);
    return lTemp.reverseElement(iElement, this, getEngineConfig(targetLanguage));
  }

  public void activate() {
    // Mirrors deactivate(): returns when already active, then tells listeners true from last
    // registered to first, over a snapshot.
    if (isActive()) {
      return;
    }
    setRunning(true);

    if (listeners != null) {
      ValueChangeListener[] array = new ValueChangeListener[listeners.size()];
      array = (ValueChangeListener[]) listeners.toArray(array);
      for (int i = array.length - 1; i >= 0; i--) {
        ValueChangeListener listener = array[i];
        listener.valueChanged(true);
      }
    }
  }

  public AbstractReverseEngine lookup(String targetLanguage) {
    // Returns null for an unregistered language. Callers such as generate use the result at once
    // and throw; isGenerated, hasOutput, createEditor, prepareOutputFor, getClassNames,
    // ensureEntry and evaluate check for null first.
    return ((AbstractReverseEngine) engines.get(targetLanguage));
  }

  public AbstractMemberContainer startAsync(DiagramElement5 element, PanelFactory factory, String targetLanguage) {
    // Generates for a single element; the last argument is always false here.
    return lookup(targetLanguage).generateElement(element, this, getTemplate(targetLanguage), factory, false);
  }

  public ModelReverseEngineerTask createTask(ComponentFactory5 componentFactory, DefaultDiagramEditor editor) {
    // Java only. Returns null when the Java engine has no generator settings; otherwise it returns
    // a task already set up with those settings, this registry and the reverse settings.
    String lLanguage = "Java";
    AbstractReverseEngine lEngine = lookup(lLanguage);
    CodeEngineSetBase settings = lEngine.getCodeGenerator();
    if (settings == null) {
      return null;
    }
    ReverseAssociationSettings codeSettings = getEngineConfig(lLanguage);
    ModelReverseEngineerTask task = new ModelReverseEngineerTask(lEngine, componentFactory, editor);
    task.setup(settings, this, codeSettings);
    return task;
  }

  private void setRunning(boolean active) {
    this.active = active;
  }

  private void runIfNeeded(String language) {
    // Saves only when the settings ask to save on leaving and prepareOutput succeeds; the returned
    // container is started right away.
    AbstractReverseEngine lEngine = lookup(language);
    CodeEngineSetBase lSettings = lEngine.getCodeGenerator();
    if (lSettings == null) {
      return;
    }

    if (lSettings.isSaveGeneratedCodeWhenLeaving()) {
      if (prepareOutput(language)) {
        startGeneration(null, language).start();
      }
    }
  }

  public void addDiagramListener(Connector2 connector) {
    // Throws ClassCastException unless the connector's element is an ElementRuleSet.
    OperationCollector.getInstance().syncOperations((ElementRuleSet) connector.getElement());
  }

  public void reinitialize() {
    // Replaces the engine map contents, the listeners and the index. The enabled and active flags
    // and lastRunTime keep their values.
    clearEngines();

    if (listeners != null) {
      listeners = null;
    }

    Project2 project2 = getProject();
    setModelIndex(new ModelElementIndex(project2));

    registerEngine("Java", new JavaCodeGenerator2(project2, getContext()));
  }

  @SuppressWarnings("unchecked")
  public ProgressReporter collectResult(ModelElement5[] modelElements, String targetLanguage) {
    AbstractReverseEngine lEngine = lookup(targetLanguage);
    return lEngine.newBuilderForItems(modelElements);
  }

  private void assignClasses(ModelElement5[] modelElements, AbstractReverseEngine lReverseEngine) {
    // Only Class elements without an existing item get a new entry, through the read-only code
    // document's elementFor.
    for (int i = 0; i < modelElements.length; i++) {
      ModelElement5 lModelElement = modelElements[i];
      if ("Class".equals(lModelElement.getTypeName())) {
        if (lReverseEngine.findItem(lModelElement) == null) {
          lReverseEngine.getCodeDocumentReadOnly().elementFor(lModelElement);
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  public CodeGenerationSettings getTemplate(String targetLanguage) {
    // Fetched from the options element on each call; callers pass it straight to the engine.
    return getCodeGenerationOptions().getEngineSettings(targetLanguage);
  }

  protected void clearEngines() {
    getEngines().clear();
  }

  public Project2 getProject() {
    return (this.project);
  }

  public ElementNode createRun(DiagramElement5 iElement, String iTargetLanguage) {
    // Asks the engine to find or create a cached repository node, passing the language options
    // model and true.
    AbstractReverseEngine lElement = lookup(iTargetLanguage);
    return lElement.findOrCreateRepositoryCached(iElement, this, getCodeTemplate(iTargetLanguage), true);
  }

  public String[] getClassNames(DiagramElement5[] elements, String iTargetLanguage) {
    // Names come back in input order. Elements that are not Classes, or that have no item, are
    // skipped, so the array can be shorter than the input. The result is empty for an unregistered
    // language or a missing code document.
    Vector list = new Vector();
    AbstractReverseEngine lEngine = lookup(iTargetLanguage);

    ClassRegistry4 lCodeDocument = null;
    if (lEngine != null) {
      lCodeDocument = lEngine.getCodeDocumentReadOnly();
    }

    if (lCodeDocument != null) {
      for (int i = 0; i < elements.length; i++) {
        DiagramElement5 lElement = elements[i];
        ModelElement5 modelElement = lElement.getModelElement();
        if ("Class".equals(modelElement.getTypeName())) {
          GenerateItem lItem = lCodeDocument.findFor(modelElement);
          if (lItem != null) {
            ObservableNode holder = lItem.getLink().getOwnerView().getView();
            list.add(holder.getName());
          }
        }

      }
    }

    String[] array = new String[list.size()];
    array = (String[]) list.toArray(array);
    return array;
  }

  @SuppressWarnings("unchecked")
  public boolean generateOne(ModelElement5 modelElement, String language) {
    // Wraps the element in a one-item array, so it is assigned only when it is a Class.
    return prepareOutputFor(new ModelElement5[] { modelElement }, language);
  }

  public AbstractMemberContainer startBatch(DiagramElement5[] iElement, PanelFactory iFactory, String iTargetLanguage) {
    // Generates for several elements with the language template; the last argument is always false
    // here.
    return lookup(iTargetLanguage).generateElements(iElement, this, getTemplate(iTargetLanguage), iFactory, false);
  }

  @SuppressWarnings("unchecked")
  public void ensureEntry(ModelElement5 modelElement, String language, boolean b) {
    AbstractReverseEngine lReverseEngine = lookup(language);
    if (lReverseEngine == null) {
      return;
    }

    ClassRegistry4 reader = lReverseEngine.getCodeDocumentReadOnly();
    GenerateItem lItem = lReverseEngine.findItem(modelElement);
    if (lItem == null) {
      reader.elementFor(modelElement);
    }
  }

  @SuppressWarnings("unchecked")
  public ReverseLimitedNodeList getGenerator(String targetLanguage) {
    AbstractReverseEngine lTemp = lookup(targetLanguage);
    return lTemp.reverseAll(this, getEngineConfig(targetLanguage));
  }

  @SuppressWarnings("unchecked")
  public String evaluate(GenerateItem element, String targetLanguage) throws Throwable {
    AbstractReverseEngine lRegistry = lookup(targetLanguage);
    CodeGenerationSettings lTemplate = getTemplate(targetLanguage);
    if (lRegistry == null) {
      return null;
    }

    return lRegistry.generateText(element, this, lTemplate);
  }
}
