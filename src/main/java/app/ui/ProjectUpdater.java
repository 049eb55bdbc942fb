/*
 * Loads source locations into a reverse model builder and, when the given settings are active,
 * refreshes a class-path loader from a style's extra and library paths. The three apply methods
 * differ only in where the source list comes from: the style's own list, explicit root paths, or
 * the groups of generated items. Lookups and name resolution delegate to the builder and the
 * loader, and reset clears both.
 */
package app.ui;

public class ProjectUpdater implements CodeEngineComponent {

  private final ReverseModelBuilder manager;
  private final ReverseAssociationSettings settings;
  private final CodeEngineSetBase diagram;
  private final ClassPathLoader history;
  private final DataTypeRepository project;


  /**
   * True for the eight Java primitive names and void; null or any other string gives false.
   */
  public static boolean isPrimitiveType(String kindName){
    return "int".equals(kindName) ||
           "byte".equals(kindName) ||
           "char".equals(kindName) ||
           "boolean".equals(kindName) ||
           "float".equals(kindName) ||
           "short".equals(kindName) ||
           "double".equals(kindName) ||
           "long".equals(kindName) ||
           "void".equals(kindName);
  }

  public TypeNode resolveElement(ObservableNode parent, String className) {
    return manager.findClassForSource(parent, className);
  }

  public ReverseModelBuilder getManager() {
    return manager;
  }

  public void applyStyle(CodeEngineSetBase style, ReverseAssociationSettings settings) {
    applyChanges(style, style.getSourcePathList(), settings);
  }

  public void applyStyles(CodeEngineSetBase style, String[] styleRoots,
                          ReverseAssociationSettings settings) {
    DocumentSourceList additions = new DocumentSourceList();
    for (int i = 0, cnt = styleRoots.length; i < cnt; ++i){
      // Each root becomes a new list item created with flag true.
      additions.createItem(styleRoots[i], true);
    }
    applyChanges(style, additions, settings);
  }

  public ClassPathLoader getHistory() {
    return history;
  }

  public ProjectUpdater(CodeEngineSetBase diagram, ModelElementIndex index,
                        ReverseAssociationSettings settings) {
    // The builder wraps the index, and the model is taken from the same index.
    this.manager = new ReverseModelBuilder(index);
    this.history = new ClassPathLoader();
    this.project = index.getModel();
    this.diagram = diagram;
    this.settings = settings;
  }

  /**
   * Uses its settings parameter, not the field of the same name, and adds extra paths to the class
   * path before library paths.
   */
  private void applyChanges(CodeEngineSetBase style, DocumentSourceList additions,
                            ReverseAssociationSettings settings) {
    manager.loadProject(additions);
    if (settings.isActive()) {
      NamedItemList2 allSources = new NamedItemList2();
      allSources.addAll(style.getExtraPaths());
      allSources.addAll(style.getLibraryPaths());
      history.updateClassPath(allSources);
    }
  }

  public void applyDiagramUpdates(CodeEngineSetBase style,
                                  ReverseAssociationSettings settings, GenerateItem[] items) {
    DocumentSourceList additions = new DocumentSourceList();
    for (int i = 0, cnt = items.length; i < cnt; ++i) {
      GenerateItem item = items[i];
      DocumentSource source = item.getGroup();
      // Items without a group are skipped, and sources are deduplicated by path: groups at paths
      // a, a and b yield two sources.
      if (source != null) {
        if (additions.findByName(source.getPath()) == null) {
          additions.add(source);
        }
      }
    }
    manager.loadProject(additions);
    if (settings.isActive()) {
      NamedItemList2 allSources = new NamedItemList2();
      allSources.addAll(style.getExtraPaths());
      allSources.addAll(style.getLibraryPaths());
      history.updateClassPath(allSources);
    }
  }

  public String describeChange(String className, TypeNode parent) {
    return history.resolveClassName(className, parent);
  }

  public void reset() {
    manager.reset();
    history.reset();
  }

  public ModelElement5 findOrCreateElement(String tagName, String className,
                                          TypeNode parent) {
    return manager.resolveElement(tagName, parent);
  }

}
