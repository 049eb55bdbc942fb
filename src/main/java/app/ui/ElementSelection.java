/*
 * Snapshot of what a diagram figure refers to when it is selected. It is taken once in the
 * constructor and read through getters, and clear drops every reference.
 */
package app.ui;

public class ElementSelection {
  private AnchoredLabel element;
  private ModelElement5 attribute;
  private ModelElement5 attributeOwner;
  private DiagramElement3 operationOwner;
  private DiagramCanvas context;
  private ElementFigure model;
  private DataTypeRepository selectedNode;
  private ModelElement5 selectedAttribute;
  private DiagramElement3 selectedOperation;

  public DataTypeRepository getSelectedNode() {
    return selectedNode;
  }

  public DiagramElement3 getSelectedOperation() {
    return selectedOperation;
  }

  public ElementFigure getModel() {
    return model;
  }

  public ModelElement5 getSelectedAttribute() {
    return selectedAttribute;
  }

  public ModelElement5 getAttribute() {
    return attribute;
  }

  public DiagramCanvas getContext() {
    return context;
  }

  public ModelElement5 getAttributeOwner() {
    return attributeOwner;
  }

  public void clear() {
    model = null;
    context = null;
    selectedAttribute = null;
    selectedNode = null;
    selectedOperation = null;
    operationOwner = null;
    attributeOwner = null;
    attribute = null;
    element = null;
  }

  public DiagramElement3 getOperationOwner() {
    return operationOwner;
  }

  /**
   * The label view, model, repository and endpoints are copied here, and these fields are not
   * updated if the figure changes later.
   */
  public ElementSelection(ElementFigure model, DiagramCanvas context) {
    this.model = model;
    this.context = context;
    element = model.getLabelView();
    selectedAttribute = model.getModel();
    if (selectedAttribute != null) {
      selectedNode = selectedAttribute.getRepository();

      // Owner and root are filled in only for container models; otherwise both stay null. The
      // repository also stays null when the figure has no model.
      if (selectedAttribute instanceof ElementContainer4) {
        ElementContainer4 container = (ElementContainer4) selectedAttribute;
        attributeOwner = container.getParentElement();
        attribute = container.getRootElement();
      }
    }

    // Each end prefers a shape and falls back to a connector. The result is either the source
    // shape or the host connector on one side, and the target shape or the owner connector on the
    // other; either may end up null.
    selectedOperation = model.getSourceShape();
    if (selectedOperation == null) {
      selectedOperation = model.getHostConnector();
    }

    operationOwner = model.getTargetShape();
    if (operationOwner == null) {
      operationOwner = model.getOwnerConnector();
    }
  }

  public AnchoredLabel getElement() {
    return element;
  }
}
