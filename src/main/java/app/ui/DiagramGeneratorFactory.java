/*
 * Wraps one reverse engine and hands out code generators and reverse-engineering tasks built on
 * it. Reverse overloads taking model or diagram elements build a CodeReverseEngineerTask, while
 * the path and source-less forms build a ReverseEngineAction on the engine cast to
 * JavaCodeGenerator2. Generate overloads build a CodeGenerator with the caller's panel factory and
 * fresh ViewVisibilityFlags, then run generation before returning it. Preview trees come from the
 * ModelMemberSync instance, and saveFile resets the generate marker on one holder's item.
 */
package app.ui;

/**
 * Builds generators and reverse tasks over one engine. Every reverse task gets limit 100, the
 * value getReverseLimitSize reports.
 */
public class DiagramGeneratorFactory extends ModelGeneratorBase {
   /**
    * Set once in the constructor; every task, action, generator and preview built here shares this
    * engine.
    */
   private AbstractReverseEngine model;

   /**
    * Model elements go through setSourceClasses, while the diagram-element array overload uses
    * setSourceObjects on the same task type.
    */
   public ReverseLimitedNodeList reverse(ModelElement5[] elements, Activatable activatable, ReverseAssociationSettings settings) {
      AbstractReverseEngine engine = this.getModel();
      CodeReverseEngineerTask task = new CodeReverseEngineerTask(engine);
      task.setSourceClasses(elements, activatable, settings);
      task.setReverseLimit(100);
      return task;
   }

   public DiagramGeneratorFactory(AbstractReverseEngine model) {
      this.model = model;
   }

   public AbstractReverseEngine getModel() {
      return this.model;
   }

   /**
    * Node-based generation turns snapping on and hints off. The class-based generate methods do
    * the opposite.
    */
   public AbstractMemberContainer generate(DiagramElement5[] elements, Activatable activatable, CodeGenerationSettings settings, PanelFactory panelFactory, boolean showRuler) {
      AbstractReverseEngine engine = this.getModel();
      CodeGenerator generator = new CodeGenerator(engine, panelFactory);
      ViewVisibilityFlags flags = new ViewVisibilityFlags();
      flags.setSnapEnabled(true);
      flags.setHintVisible(false);
      // showRuler is the only flag the caller controls; toolbar and grid stay off in all three
      // generate methods.
      flags.setRulerVisible(showRuler);
      flags.setToolbarVisible(false);
      flags.setGridEnabled(false);
      generator.generateFromNodes(elements, activatable, settings, flags);
      return generator;
   }

   /**
    * Paths are handed to configurePaths unchanged before the limit is applied.
    */
   public ReverseLimitedNodeList reverse(String[] paths, Activatable activatable, ReverseAssociationSettings settings) {
      // The cast requires the engine to be a JavaCodeGenerator2; any other engine throws
      // ClassCastException.
      JavaCodeGenerator2 engine = (JavaCodeGenerator2)this.getModel();
      ReverseEngineAction action = new ReverseEngineAction(engine);
      action.configurePaths(paths, activatable, settings);
      action.setReverseLimit(100);
      return action;
   }

   /**
    * Constant answer; this factory offers a preview for any input, built by createPreviewModel.
    */
   public boolean hasPreview() {
      return true;
   }

   public ReverseLimitedNodeList reverse(DiagramElement5[] elements, Activatable activatable, ReverseAssociationSettings settings) {
      AbstractReverseEngine engine = this.getModel();
      CodeReverseEngineerTask task = new CodeReverseEngineerTask(engine);
      task.setSourceObjects(elements, activatable, settings);
      task.setReverseLimit(100);
      return task;
   }

   /**
    * Wraps the single element in a one-element array and delegates, so it gets the same node-based
    * flags as the array form.
    */
   public AbstractMemberContainer generate(DiagramElement5 element, Activatable activatable, CodeGenerationSettings settings, PanelFactory panelFactory, boolean showRuler) {
      return this.generate(new DiagramElement5[]{element}, activatable, settings, panelFactory, showRuler);
   }

   /**
    * The tree is built by the ModelMemberSync instance from the engine field and the given
    * elements.
    */
   public NodeContainer2 createPreviewModel(ModelElement5[] elements) {
      ModelMemberSync sync = ModelMemberSync.getInstance();
      return sync.buildClassTree(this.model, elements);
   }

   /**
    * No sources are passed here; configure receives only the activatable and settings.
    */
   public ReverseLimitedNodeList reverse(Activatable activatable, ReverseAssociationSettings settings) {
      // Same JavaCodeGenerator2 requirement as the path-based reverse.
      JavaCodeGenerator2 engine = (JavaCodeGenerator2)this.getModel();
      ReverseEngineAction action = new ReverseEngineAction(engine);
      action.configure(activatable, settings);
      action.setReverseLimit(100);
      return action;
   }

   /**
    * Must stay equal to the limit passed to each reverse task above.
    */
   public int getReverseLimitSize() {
      return 100;
   }

   /**
    * Constant true, so callers should read the cap from getReverseLimitSize.
    */
   public boolean isLimited() {
      return true;
   }

   /**
    * A single diagram element is passed to setup directly rather than wrapped in an array.
    */
   public ReverseLimitedNodeList reverse(DiagramElement5 element, Activatable activatable, ReverseAssociationSettings settings) {
      AbstractReverseEngine engine = this.getModel();
      CodeReverseEngineerTask task = new CodeReverseEngineerTask(engine);
      task.setup(element, activatable, settings);
      task.setReverseLimit(100);
      return task;
   }

   /**
    * Wraps one model element in an array and uses the class-based path, so snapping is off and
    * hints are on, as in the no-element generate.
    */
   public AbstractMemberContainer generateForElement(ModelElement5 element, Activatable activatable, CodeGenerationSettings settings, PanelFactory panelFactory, boolean showRuler) {
      AbstractReverseEngine engine = this.getModel();
      CodeGenerator generator = new CodeGenerator(engine, panelFactory);
      ModelElement5[] elements = new ModelElement5[]{element};
      ViewVisibilityFlags flags = new ViewVisibilityFlags();
      flags.setSnapEnabled(false);
      flags.setHintVisible(true);
      flags.setToolbarVisible(false);
      flags.setRulerVisible(showRuler);
      flags.setGridEnabled(false);
      generator.generateFromClasses(elements, activatable, settings, flags);
      return generator;
   }

   /**
    * Same flags as generateForElement, but the element list comes from the engine rather than the
    * caller.
    */
   public AbstractMemberContainer generate(Activatable activatable, CodeGenerationSettings settings, PanelFactory panelFactory, boolean showRuler) {
      AbstractReverseEngine engine = this.getModel();
      CodeGenerator generator = new CodeGenerator(engine, panelFactory);
      // Generates from every element of the engine's read-only document.
      ClassRegistry4 document = engine.getCodeDocumentReadOnly();
      ModelElement5[] elements = document.getClassifiers();
      ViewVisibilityFlags flags = new ViewVisibilityFlags();
      flags.setSnapEnabled(false);
      flags.setHintVisible(true);
      flags.setToolbarVisible(false);
      flags.setRulerVisible(showRuler);
      flags.setGridEnabled(false);
      generator.generateFromClasses(elements, activatable, settings, flags);
      return generator;
   }

   /**
    * Only items marked for generation are reset; all others are left unchanged.
    */
   public void saveFile(DocumentOwner owner, ModelHolder2 holder, boolean quiet) {
      // The holder must supply a delegate item, since it is read without a null check.
      GenerateItem item = holder.getDelegate();
      if (item.isGenerate()) {
         item.resetToClear();
      }

   }
}
