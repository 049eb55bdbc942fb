/*
 * Abstract base for model elements that stores names, scope, type links, modifiers, layout nodes,
 * a parent and a diagram link as plain fields, with getters and setters that do no validation. The
 * constructor sets label, scope and description to empty strings and leaves the other references
 * null. Callers therefore get "" from those three until they are set, but null from names,
 * signature, stereotype and comment. getName7 derives a name from the diagram link rather than
 * from the stored names.
 */
package app.ui;

/**
 * Base class holding the common properties of a model element.
 */
public abstract class ModelElement3 extends ModelBoundItem {

    private boolean selected;
    /**
     * setParent only stores this reference. No child list on the parent is updated here, so the
     * link runs one way only.
     */
    private ModelElement3 parent = null;
    private String simpleName;
    private String packageName;
    private String scope;
    private String defaultValue;
    private String sourceText;
    private boolean readOnly;
    private DestructibleElement valueType;
    private DestructibleElement elementType;
    private String[] modifiers;
    private String signature;
    private String[] typeParameters;
    private TreeNode9 layout;
    /**
     * The container and the comment are initialised here instead of in the constructor. Both also
     * start null.
     */
    private AbstractDiagramElement2 container = null;
    private String label;
    private String description;
    private String stereotype;
    private TreeNode9 bounds;
    private ActivationLink diagram;
    private String comment = null;


    /**
   * Retrieves the description for this model element.
   *
   * @return the description for this model element.
   */
    public String getDescription(){
        return description;
    }

    public void setParent(ModelElement3 parent){
        this.parent=parent;
    }

  /**
   * Most of these assignments repeat the Java defaults. The ones that matter are label, scope and
   * description, which become "" instead of null.
   */
  public ModelElement3() {
    simpleName = null;
    defaultValue = null;
    label = "";
    signature = null;
    packageName = null;
    readOnly = false;
    typeParameters = null;
    modifiers = null;
    selected = false;
    sourceText = null;
    stereotype = null;
    scope = "";
    description = "";
    valueType = null;
    bounds = null;
    elementType = null;
    layout = null;
    diagram = null;
  }

  /**
   * Returns null for every element unless a subclass overrides it.
   */
  public String getType(){
    return null;
  }

  public String getComment() {
    return comment;
  }

  public String getStereotype() {
    return stereotype;
  }

  public void setLayout(TreeNode9 layout){
    this.layout=layout;
  }

  public TreeNode9 getBounds() {
    return bounds;
  }

  public void setReadOnly(boolean readOnly){
    this.readOnly=readOnly;
  }

    public void setLabel(String label){
    this.label=label;
  }

  public String[] getTypeParameters() {
    return typeParameters;
  }

  public DestructibleElement getValueType() {
    return valueType;
  }

  public void setScope(String scope){
    this.scope=scope;
  }

  public String getSimpleName() {
    return simpleName;
  }

  /**
   * The array is stored as given and getModifiers returns that same reference. A caller that
   * changes the array afterwards therefore changes this element's modifiers. The same holds for
   * typeParameters.
   */
  public void setModifiers(String[] modifiers) {
    this.modifiers=modifiers;
  }

  public TreeNode9 getLayout() {
    return layout;
  }

  public void setPackageName(String packageName) {
    this.packageName=packageName;
  }

  public void setDefaultValue(String value) {
    defaultValue=value;
  }

  public void setBounds(TreeNode9 node) {
    bounds=node;
  }

  public void setSimpleName(String name){
    simpleName=name;
  }

  public void setComment(String comment){
    this.comment=comment;
  }

  public void setStereotype(String stereotype){
    this.stereotype=stereotype;
  }

  public ActivationLink getDiagram() {
    return diagram;
  }

  public String getSignature() {
    return signature;
  }

  public void setTypeParameters(String[] params) {
    typeParameters=params;
  }

  public String getScope(){
    return scope;
  }

  public AbstractDiagramElement2 getContainer() {
   return container;
  }

  public DestructibleElement getElementType(){
   return elementType;
  }

  public String[] getModifiers() {
    return modifiers;
  }

  public void setSignature(String signature) {
    this.signature=signature;
  }

  public void setDiagram(ActivationLink diagram) {
    this.diagram=diagram;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setContainer(AbstractDiagramElement2 container) {
    this.container=container;
  }

  public void setValueType(DestructibleElement valueType) {
    this.valueType=valueType;
  }

  public ModelElement3 getParent(){
    return parent;
  }

  public void setSourceText(String sourceText) {
    this.sourceText=sourceText;
  }

  public boolean isSelected(){
    return selected;
  }

  public void setDescription(String desc){
    description=desc;
  }

  public boolean isReadOnly(){
    return readOnly;
  }

  public void setSelected(boolean selected){
    this.selected=selected;
  }

  public void setElementType(DestructibleElement type){
    elementType=type;
  }

  public String getDefaultValue(){
    return defaultValue;
  }

  public String getSourceText() {
    return sourceText;
  }

  public String getLabel() {
    return label;
  }

  /**
   * Returns null while no diagram link is set. Otherwise it returns the link's name, independent
   * of simpleName or label.
   */
  public String getName7(){
    if(diagram!=null){
      return diagram.getName();
    }
    return null;
  }
}
