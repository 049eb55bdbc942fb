package app.ui;

public class ConnectorCompareFilter extends ElementFigure
{
  public ConnectorCompareFilter(DiagramCanvas paramDiagramCanvas, ComponentFactory4 paramComponentFactory4)
  {
    super(paramDiagramCanvas, paramComponentFactory4);
  }

  /**
   * An endpoint is refused when its element is related by generalization to the source shape's
   * element. This check applies only when both are ShapeViews; otherwise the superclass alone
   * decides.
   */
  public boolean acceptsEndpoint(DiagramElement3 paramDiagramElement3)
  {
    boolean i = true;
    if ((getSourceShape() != null) && (paramDiagramElement3 != null) && ((getSourceShape() instanceof ShapeView)) && ((paramDiagramElement3 instanceof ShapeView)))
    {
      RelationshipModel localRelationshipModel = (RelationshipModel)((ShapeView)getSourceShape()).getSelectedElement();

      i = !OperationUtils.isRelatedByGeneralization((RelationshipModel)((ShapeView)paramDiagramElement3).getSelectedElement(), localRelationshipModel);
    }

    return (i) && (super.acceptsEndpoint(paramDiagramElement3));
  }

  /**
   * The same generalization check as acceptsEndpoint, applied from the target shape's side.
   */
  public boolean acceptsShape(DiagramElement3 paramDiagramElement3) {
    boolean i = true;
    if ((getTargetShape() != null) && (paramDiagramElement3 != null) && ((getTargetShape() instanceof ShapeView)) && ((paramDiagramElement3 instanceof ShapeView)))
    {
      RelationshipModel localRelationshipModel = (RelationshipModel)((ShapeView)paramDiagramElement3).getSelectedElement();

      i = !OperationUtils.isRelatedByGeneralization((RelationshipModel)((ShapeView)getTargetShape()).getSelectedElement(), localRelationshipModel);
    }

    return (i) && (super.acceptsShape(paramDiagramElement3));
  }

  protected void onViewPropertyChange(DiagramElement5 paramDiagramElement5, String paramString)
  {
    // For "0rl" (realization) the registry's target syncs the operations of this figure's view, and the
    // superclass is not called.
    if ("0rl".equals(paramString))
    {
      TargetRegistry.getInstance().getTarget().addDiagramListener(getView());
    }
    else super.onViewPropertyChange(paramDiagramElement5, paramString);
  }
}
