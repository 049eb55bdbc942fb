/*
 * Holds one reverse engine and hands it to newly built generation and reverse-engineering tasks.
 * Each generate overload builds a CodeGenerator with view flags, runs it over the items and
 * returns it as the task; single-item overloads wrap their item in a one-element array. Each
 * reverse overload builds a task for paths, diagram elements, classes, one element or the whole
 * project and caps it with getReverseLimitSize, which depends on the license type. Previews are
 * not offered: hasPreview is false and createPreviewModel returns null.
 */
package app.ui;

/**
 * Generates code from models of a project and reverse engineers
 * code into models.
 *
 */
public class ProjectGenerator extends ModelGeneratorBase {
  /**
   * Set by the constructor and passed to every task; the path and whole-project reverse overloads
   * cast it to JavaCodeGenerator2.
   */
  private AbstractReverseEngine project;
  
  public AbstractMemberContainer generate(DiagramElement5[] items,
      Activatable activatable,
      CodeGenerationSettings generationSettings,
      PanelFactory multipleClassesGui,
      boolean isRulerVisible) {

    final CodeGenerator tmp =
        new CodeGenerator(getProject(), multipleClassesGui);

    // Generation from diagram elements turns snap on and the grid off; generation from classes
    // leaves snap off and the grid unset.
    final ViewVisibilityFlags flags = new ViewVisibilityFlags();

    flags.setSnapEnabled(true);
    flags.setHintVisible(true);
    flags.setRulerVisible(isRulerVisible);
    flags.setToolbarVisible(true);
    flags.setGridEnabled(false);
    tmp.generateFromNodes(items, activatable,
        generationSettings,
        flags);
    return tmp;
  }


  public NodeContainer2 createPreviewModel
      (ModelElement5[] nodes) {
    return null;
  }
  
  public boolean hasPreview() {
    return false;
  }


  /**
   * Returns 100 while the license is limited, and -1 when the license type lifts the limit.
   */
  public int getReverseLimitSize() {
    int size = 100;
    if (!isLimited()) {
      size = -1;
    }
    return size;
  }

  public AbstractReverseEngine getProject() {
    return project;
  }


  /**
   *
   * Generates code for all classes of the project.
   *
   * @return a Generator task
   */

  public AbstractMemberContainer generate(final Activatable project,
            final CodeGenerationSettings generationSettings,
            final PanelFactory multipleClassesGui,
            final boolean isRulerVisible) {
    // Generates over every classifier of the engine's read-only code document, without a preview.
    final AbstractMemberContainer generator =
        generateNoPreview(getProject().getCodeDocumentReadOnly()
            .getClassifiers(), project,
          generationSettings, multipleClassesGui,
          isRulerVisible);
    return generator;
  }


  /**
   *
   * Generates code for the given classes.
   *
   * @return a Generator task
   */

  public AbstractMemberContainer generateNoPreview(final ModelElement5[] items,
            final Activatable project,
            final CodeGenerationSettings generationSettings,
            final PanelFactory multipleClassesGui,
            final boolean isRulerVisible) {
    final CodeGenerator tmp =
        new CodeGenerator(getProject(), multipleClassesGui);

    final ViewVisibilityFlags flags = new ViewVisibilityFlags();

    flags.setSnapEnabled(false);
    flags.setHintVisible(true);
    flags.setRulerVisible(isRulerVisible);
    flags.setToolbarVisible(true);
    tmp.generateFromClasses(items, project,
        generationSettings,
        flags
    );
    return tmp;
  }

  public AbstractMemberContainer generate(final DiagramElement5 item,
      final Activatable currentJavaProject,
      final CodeGenerationSettings generationSettings,
      final PanelFactory multipleClassesGui,
      final boolean isRulerVisible) {
    // Delegates to the array overload with a one-element array.
    return generate(new DiagramElement5[]{item},
        currentJavaProject,
        generationSettings,
        multipleClassesGui,
        isRulerVisible);
  }

  public AbstractMemberContainer generateSingle(final ModelElement5 item,
            final Activatable currentJavaProject,
            final CodeGenerationSettings generationSettings,
            final PanelFactory multipleClassesGui,
            final boolean isRulerVisible) {
    return generateNoPreview(new ModelElement5[]{item},
        currentJavaProject,
        generationSettings,
        multipleClassesGui, isRulerVisible);
  }

  /**
   * Reverse engineers sources.
   *
   * @param collection source paths
   * @param currentJavaProject
   * @param reverseAssociationSettings UML element options
   * @return reverse engineer task
   */
  public ReverseLimitedNodeList reverse(final String[] collection,
      final Activatable currentJavaProject,
      final ReverseAssociationSettings reverseAssociationSettings) {
    // The cast requires the engine to be a JavaCodeGenerator2; paths are reversed through a
    // ReverseEngineAction.
    final JavaCodeGenerator2 project =
        (JavaCodeGenerator2) getProject();
    final ReverseEngineAction tmp =
        new ReverseEngineAction(project);
    tmp.configurePaths(collection,
        currentJavaProject,
        reverseAssociationSettings);
    tmp.setReverseLimit(getReverseLimitSize());
    return tmp;
  }

  /**
   * Reverse engineers elements.
   *
   * @param collection source elements
   * @param currentJavaProject
   * @param reverseAssociationSettings UML element options
   * @return reverse engineer task
   */
  public ReverseLimitedNodeList reverse(final DiagramElement5[] collection,
      final Activatable currentJavaProject,
      final ReverseAssociationSettings reverseAssociationSettings) {
    // Diagram elements, classes and single elements use a CodeReverseEngineerTask; paths and the
    // whole project use a ReverseEngineAction.
    final CodeReverseEngineerTask tmp =
        new CodeReverseEngineerTask(getProject());
    tmp.setSourceObjects(collection,
        currentJavaProject,
        reverseAssociationSettings);
    tmp.setReverseLimit(getReverseLimitSize());
    return tmp;
  }

  public ReverseLimitedNodeList reverse(final ModelElement5[] collection,
      final Activatable currentJavaProject,
      final ReverseAssociationSettings reverseAssociationSettings) {
    final CodeReverseEngineerTask tmp =
        new CodeReverseEngineerTask(getProject());
    tmp.setSourceClasses(collection,
        currentJavaProject,
        reverseAssociationSettings);
    tmp.setReverseLimit(getReverseLimitSize());
    return tmp;
  }


  /**
   * Reverse engineers element.
   *
   * @param element source element
   * @param currentJavaProject
   * @param reverseAssociationSettings UML element options
   * @return reverse engineer task
   */
  public ReverseLimitedNodeList reverse(final DiagramElement5 element,
        final Activatable currentJavaProject,
        final ReverseAssociationSettings reverseAssociationSettings) {
    final CodeReverseEngineerTask tmp =
        new CodeReverseEngineerTask(getProject());
    tmp.setup(element, currentJavaProject,
        reverseAssociationSettings);
    tmp.setReverseLimit(getReverseLimitSize());
    return tmp;
  }

  public ReverseLimitedNodeList reverse(final Activatable currentJavaProject,
        final ReverseAssociationSettings reverseAssociationSettings) {
    final JavaCodeGenerator2 project = (JavaCodeGenerator2) getProject();
    final ReverseEngineAction tmp = new ReverseEngineAction(project);
    tmp.configure(currentJavaProject,
      reverseAssociationSettings);
    tmp.setReverseLimit(getReverseLimitSize());
    return tmp;
  }

  /**
   * Creates a new ProjectGenerator object.
   *
   * @param cursor the engine used for generating and reversing
   */
  public ProjectGenerator(final AbstractReverseEngine cursor) {
    project = cursor;
  }

  /**
   * Save a file
   */
  public void saveFile(final DocumentOwner owner,
    final ModelHolder2 toSave,
    final boolean overwriteAlways) {
    // Writing is left to the owner, with overwriteAlways passed through.
    owner.toFile(toSave, overwriteAlways);
  }

  public boolean isLimited() {
    boolean tmp = true;

    // License types 1 and 3 are unlimited; every other value, including unknown ones, is limited.
    switch (LicenseManager2.getInstance().getLicenseType()) {
      case 1:
        tmp = false;

        break;

      case 3:
        tmp = false;

        break;

      default:
        tmp = true;
    }
    return tmp;
  }


}
