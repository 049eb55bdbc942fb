package app.ui;

/**
 * Undo entry for a cut shape. All the state it works on comes from the SelectionContext passed to
 * setUndoModelObject.
 */
public class ModelUndoAction2 implements Undoable
{
  /**
   * unused object
   */
  private Object model_object = null;

  private SelectionContext model_UndoableCutDiagramShapeAction;

  /**
   * Owner of this undo
   */
  private DiagramView4 command;

  /**
   * This is false by default, so isUndoable reports false until setUndoEnabled(true) is called.
   */
  private boolean enabled;

  /**
   * Default constructor
   */
  public ModelUndoAction2()
  {
  }

  /**
   * Performs the undo action.
   */
  public void undo()
  {
    model_UndoableCutDiagramShapeAction.getContext();
    ShapeView cut_shapeView = model_UndoableCutDiagramShapeAction.getSource();
    ModelElement5 me = model_UndoableCutDiagramShapeAction.getElement();
    DataTypeRepository mec = model_UndoableCutDiagramShapeAction.getElementType();
    model_UndoableCutDiagramShapeAction.getOptions();

    // unbind the element from the shape's ui model and remove it from the repository (as AddElementUndoableEdit.undo)
    cut_shapeView.getOwnerDiagram().setModelElementValue(null);
    // The repository is optional. Without one, the element is only removed from the diagram.
    if (mec != null)
    {
      mec.removeElement(me);
    }
  }

  /**
   * Performs the redo action.
   */
  public void redo()
  {
    // Requires a prior setUndoModelObject, or the context is null and this throws.
    ShapeView deleteShapeView = model_UndoableCutDiagramShapeAction.getSource();
    // cut shape has to be deleted from old diagram
    deleteShapeView.removeFromDiagram(null);
  }

  /**
   * Add a command.
   */
  public void addCommand(DiagramView4 command)
  {
    this.command = command;
  }

  /**
   * Resets the undo model object.
   */
  public void clearHistory()
  {
    // Requires a prior setUndoModelObject, or this throws.
    model_UndoableCutDiagramShapeAction.reset();
  }

  /**
   * Get the undo command object
   */
  public Object getUndoModelObject()
  {
    return model_UndoableCutDiagramShapeAction;
  }

  /**
   * Get the command that owns this undo
   */
  public DiagramView4 getCommand()
  {
    return this.command;
  }

  /**
   * Returns whether undo is enabled
   */
  public boolean isUndoable()
  {
    return enabled;
  }

  public void redoPostAction()
  {
  }

  public void setUndoEnabled(boolean b)
  {
      enabled = b;
  }

  public void setUndoModelObject(Object model)
  {
    // Objects of any other type are ignored, and the previously set context is kept.
    if (model instanceof SelectionContext)
      model_UndoableCutDiagramShapeAction = (SelectionContext)model;
  }

  /**
   * Puts the cut shape back into its old diagram and reattaches its label and its parent.
   */
  public void undoPostAction()
  {
    DiagramCanvas6 od = model_UndoableCutDiagramShapeAction.getContext();  // old diagram
    ShapeView cut_shapeView = model_UndoableCutDiagramShapeAction.getSource();
    AnchoredLabel label = model_UndoableCutDiagramShapeAction.getOptions();
    DiagramElement3 node = model_UndoableCutDiagramShapeAction.getRoot();

    // insert shape into old diagram
    cut_shapeView.setDiagram(od);
    // The shape is pointed at its diagram before it is added to that diagram.
    od.add(cut_shapeView);

    if (label != null)
    {
      // The label and the shape are linked in both directions.
      cut_shapeView.setView(label);
      label.setOwner(cut_shapeView);

    }
    
    // The label view is only re-added when the config says it is visible.
    if(cut_shapeView.getConfig().isActive())
      od.add(cut_shapeView.getLabelView());

    // A root that is neither a DiagramShape nor a Connector leaves the shape with no parent.
    if (node instanceof DiagramShape)
      ((DiagramShape)node).addChild2(cut_shapeView);
    else if (node instanceof Connector)
      ((Connector)node).addChildShape(cut_shapeView);    
  }

}
