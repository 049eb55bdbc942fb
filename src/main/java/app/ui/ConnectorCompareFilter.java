/*
 * Limits which shapes a connector figure may join. When both ends are ShapeView instances, the
 * pair is refused if OperationUtils reports their selected models as related by generalization;
 * otherwise the superclass decides. In both checks the target-side model is passed first and the
 * source-side model second.
 */
package app.ui;

public class ConnectorCompareFilter extends ElementFigure
{
  public ConnectorCompareFilter(DiagramCanvas diagramCanvas, ComponentFactory4 componentFactory)
  {
    super(diagramCanvas, componentFactory);
  }

  /**
   * Checks a candidate target end against the chosen source. If no source is set, the candidate is
   * null, or either side is not a ShapeView, only the superclass test applies. The casts require
   * each ShapeView's selected element to be a RelationshipModel.
   */
  public boolean acceptsEndpoint(DiagramElement3 diagramElement)
  {
    boolean i = true;
    if ((getSourceShape() != null) && (diagramElement != null) && ((getSourceShape() instanceof ShapeView)) && ((diagramElement instanceof ShapeView)))
    {
      RelationshipModel sourceModel = (RelationshipModel)((ShapeView)getSourceShape()).getSelectedElement();

      i = !OperationUtils.isRelatedByGeneralization((RelationshipModel)((ShapeView)diagramElement).getSelectedElement(), sourceModel);
    }

    return (i) && (super.acceptsEndpoint(diagramElement));
  }

  /**
   * Counterpart of acceptsEndpoint for picking the source while a target is already fixed. Here
   * the candidate's model goes second.
   */
  public boolean acceptsShape(DiagramElement3 diagramElement) {
    boolean i = true;
    if ((getTargetShape() != null) && (diagramElement != null) && ((getTargetShape() instanceof ShapeView)) && ((diagramElement instanceof ShapeView)))
    {
      RelationshipModel targetModel = (RelationshipModel)((ShapeView)diagramElement).getSelectedElement();

      i = !OperationUtils.isRelatedByGeneralization((RelationshipModel)((ShapeView)getTargetShape()).getSelectedElement(), targetModel);
    }

    return (i) && (super.acceptsShape(diagramElement));
  }

  protected void onViewPropertyChange(DiagramElement5 diagramElement, String propertyName)
  {
    // For "0rl" (realization) the registry's target syncs the operations of this figure's view, and the
    // superclass is not called.
    if ("0rl".equals(propertyName))
    {
      TargetRegistry.getInstance().getTarget().addDiagramListener(getView());
    }
    else super.onViewPropertyChange(diagramElement, propertyName);
  }
}
