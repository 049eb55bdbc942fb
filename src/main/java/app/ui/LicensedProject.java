/*
 * Wraps a project element together with a document and an integer level, and hands out readers and
 * writers from shared registries keyed on itself. bindDocument takes the document from the project
 * node's source elements and stores the level that the given metric measures on it. getName,
 * getProjectNode and bindDocument cast getModel() to ElementRuleSet, so they need the model to be
 * one.
 */
package app.ui;

public class LicensedProject extends ElementBase {

  /**
   * The level stays -1 until setStatus or bindDocument assigns one.
   */
  private int level = -1;

  private ElementNode project;

  private ModelElement5 document;

  public NamedResourceItem getController() {
    return ModelReaderRegistry.getInstance().getGeneralizationReader(this);
  }

  public DefaultListPanel getBinding() {
    return ModelWriterFactory.getInstance().getGeneralizationModelWriter(this);
  }

  void setStatus(int value) {
    this.level = value;
  }

  public void bindDocument(NodeMetric checker) {
    // The document must be stored first, because it is measured through getDocument.
    setDocument(getProjectNode().getFromElements());
    setStatus(checker.measure(getDocument()));
  }

  public ModelElement5 getDocument() {
    return this.document;
  }

  public String getName() {
    return ((ElementRuleSet) getModel()).getFromElements().getNameText();
  }

  public void setDocument(ModelElement5 project) {
    this.document = project;
  }

  public void setProject(ElementNode project) {
    this.project = project;
  }

  public int getStatus() {
    return this.level;
  }

  public RealizationFilter getSession() {
    return ModelReaderFactory.getInstance().obtainGeneralizationReader(this);
  }

  /**
   * The base is the stored project, null until setProject is called.
   */
  public ElementBase getBase() {
    return getProject();
  }

  public ElementNode getProject() {
    return this.project;
  }

  public ValueEditor getModel2() {
    return CodeWriterFactory.getInstance().getGeneralizationWriter(this);
  }

  public ElementRuleSet getProjectNode() {
    return (ElementRuleSet) getModel();
  }

}
