/*
 * Builds code-generation and reverse-engineering jobs against one AbstractReverseEngine project
 * that is fixed at construction. Each generate variant creates a CodeGenerator for the project,
 * sets view visibility flags, passes it the chosen nodes or classes and returns it. Each reverse
 * variant creates a CodeReverseEngineerTask or a ReverseEngineAction, configures its sources and
 * sets a reverse limit of 100. The string-path variant and the whole-project variant cast the
 * project to JavaCodeGenerator2, so they need a project of that type. hasPreview and isLimited
 * always return true.
 */
package app.ui;

public class ReverseGenerator extends ModelGeneratorBase
{
    /**
     * This is the project every job is built against; within this class only the constructor
     * assigns it.
     */
    private AbstractReverseEngine project;
    
    /**
     * Reverses the given model elements as source classes. The limit of 100 matches
     * getReverseLimitSize but is written here as a literal.
     */
    public ReverseLimitedNodeList reverse(final ModelElement5[] array, final Activatable activatable, final ReverseAssociationSettings reverseSettings) {
        final AbstractReverseEngine project = this.getProject();
        final CodeReverseEngineerTask codeReverseEngineerTask = new CodeReverseEngineerTask(project);
        codeReverseEngineerTask.setSourceClasses(array, activatable, reverseSettings);
        codeReverseEngineerTask.setReverseLimit(100);
        return codeReverseEngineerTask;
    }
    
    public ReverseGenerator(final AbstractReverseEngine project) {
        this.project = project;
    }
    
    public AbstractReverseEngine getProject() {
        return this.project;
    }
    
    @Override
    public AbstractMemberContainer generate(final DiagramElement5[] array, final Activatable activatable, final CodeGenerationSettings codeGenerationSettings, final PanelFactory componentFactory, final boolean rulerVisible) {
        final AbstractReverseEngine project = this.getProject();
        final CodeGenerator codeGenerator = new CodeGenerator(project, componentFactory);
        final ViewVisibilityFlags viewVisibilityFlags = new ViewVisibilityFlags();
        viewVisibilityFlags.setSnapEnabled(true);
        viewVisibilityFlags.setHintVisible(false);
        viewVisibilityFlags.setRulerVisible(rulerVisible);
        viewVisibilityFlags.setToolbarVisible(false);
        viewVisibilityFlags.setGridEnabled(false);
        codeGenerator.generateFromNodes(array, activatable, codeGenerationSettings, viewVisibilityFlags);
        return codeGenerator;
    }
    
    /**
     * Reverses source paths given as strings. This is the only reverse variant that takes its
     * limit from getReverseLimitSize, so overriding that method changes this variant alone. The
     * cast throws ClassCastException unless the project is a JavaCodeGenerator2.
     */
    public ReverseLimitedNodeList reverse(final String[] array, final Activatable activatable, final ReverseAssociationSettings reverseSettings) {
        final JavaCodeGenerator2 javaCodeGenerator2 = (JavaCodeGenerator2)this.getProject();
        final ReverseEngineAction reverseEngineAction = new ReverseEngineAction(javaCodeGenerator2);
        reverseEngineAction.configurePaths(array, activatable, reverseSettings);
        reverseEngineAction.setReverseLimit(this.getReverseLimitSize());
        return reverseEngineAction;
    }
    
    public boolean hasPreview() {
        return true;
    }
    
    public ReverseLimitedNodeList reverse(final DiagramElement5[] array, final Activatable activatable, final ReverseAssociationSettings reverseSettings) {
        final AbstractReverseEngine project = this.getProject();
        final CodeReverseEngineerTask codeReverseEngineerTask = new CodeReverseEngineerTask(project);
        codeReverseEngineerTask.setSourceObjects(array, activatable, reverseSettings);
        codeReverseEngineerTask.setReverseLimit(100);
        return codeReverseEngineerTask;
    }
    
    @Override
    public AbstractMemberContainer generate(final DiagramElement5 diagramElement5, final Activatable activatable, final CodeGenerationSettings codeGenerationSettings, final PanelFactory componentFactory, final boolean rulerVisible) {
        // Wraps the single element in a one-element array and delegates to the array overload, so
        // both use the same flags.
        return this.generate(new DiagramElement5[] { diagramElement5 }, activatable, codeGenerationSettings, componentFactory, rulerVisible);
    }
    
    /**
     * Reads the project field directly rather than through getProject, so overriding getProject
     * does not change the preview.
     */
    public NodeContainer2 createPreviewModel(final ModelElement5[] array) {
        final ModelMemberSync instance = ModelMemberSync.getInstance();
        final AbstractReverseEngine project = this.project;
        return instance.buildClassTree(project, array);
    }
    
    /**
     * Whole-project reverse with no explicit sources. Like the string variant, it needs a
     * JavaCodeGenerator2 project.
     */
    public ReverseLimitedNodeList reverse(final Activatable activatable, final ReverseAssociationSettings reverseSettings) {
        final JavaCodeGenerator2 javaCodeGenerator2 = (JavaCodeGenerator2)this.getProject();
        final ReverseEngineAction reverseEngineAction = new ReverseEngineAction(javaCodeGenerator2);
        reverseEngineAction.configure(activatable, reverseSettings);
        reverseEngineAction.setReverseLimit(100);
        return reverseEngineAction;
    }
    
    public int getReverseLimitSize() {
        return 100;
    }
    
    public boolean isLimited() {
        return true;
    }
    
    public ReverseLimitedNodeList reverse(final DiagramElement5 diagramElement5, final Activatable activatable, final ReverseAssociationSettings reverseSettings) {
        final AbstractReverseEngine project = this.getProject();
        final CodeReverseEngineerTask codeReverseEngineerTask = new CodeReverseEngineerTask(project);
        codeReverseEngineerTask.setup(diagramElement5, activatable, reverseSettings);
        codeReverseEngineerTask.setReverseLimit(100);
        return codeReverseEngineerTask;
    }
    
    /**
     * Generates for one model element, wrapped in a one-element array, with snap off and hints on.
     */
    public AbstractMemberContainer generateForItem(final ModelElement5 modelElement5, final Activatable activatable, final CodeGenerationSettings codeGenerationSettings, final PanelFactory componentFactory, final boolean rulerVisible) {
        final AbstractReverseEngine project = this.getProject();
        final CodeGenerator codeGenerator = new CodeGenerator(project, componentFactory);
        final ModelElement5[] array = { modelElement5 };
        final ViewVisibilityFlags viewVisibilityFlags = new ViewVisibilityFlags();
        viewVisibilityFlags.setSnapEnabled(false);
        viewVisibilityFlags.setHintVisible(true);
        viewVisibilityFlags.setToolbarVisible(false);
        viewVisibilityFlags.setRulerVisible(rulerVisible);
        viewVisibilityFlags.setGridEnabled(false);
        codeGenerator.generateFromClasses(array, activatable, codeGenerationSettings, viewVisibilityFlags);
        return codeGenerator;
    }
    
    /**
     * Generates for every classifier in the project's read-only code document, using the same
     * flags as generateForItem.
     */
    public AbstractMemberContainer generate(final Activatable activatable, final CodeGenerationSettings codeGenerationSettings, final PanelFactory componentFactory, final boolean rulerVisible) {
        final AbstractReverseEngine project = this.getProject();
        final CodeGenerator codeGenerator = new CodeGenerator(project, componentFactory);
        final ModelElement5[] elements = project.getCodeDocumentReadOnly().getClassifiers();
        final ViewVisibilityFlags viewVisibilityFlags = new ViewVisibilityFlags();
        viewVisibilityFlags.setSnapEnabled(false);
        viewVisibilityFlags.setHintVisible(true);
        viewVisibilityFlags.setToolbarVisible(false);
        viewVisibilityFlags.setRulerVisible(rulerVisible);
        viewVisibilityFlags.setGridEnabled(false);
        codeGenerator.generateFromClasses(elements, activatable, codeGenerationSettings, viewVisibilityFlags);
        return codeGenerator;
    }
    
    /**
     * Resets the model's generation delegate only when it is marked to generate; otherwise it does
     * nothing.
     */
    public void saveFile(final DocumentOwner documentOwner, final ModelHolder2 modelHolder2, final boolean b) {
        final GenerateItem delegate = modelHolder2.getDelegate();
        if (delegate.isGenerate()) {
            delegate.resetToClear();
        }
    }
}
