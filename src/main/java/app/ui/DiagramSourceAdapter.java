package app.ui;

/**
 * Returns the source frame's renderer on every call; the parent argument is not used.
 */
class DiagramSourceAdapter implements ElementFactory9
{
  private final StyledTextFrame diagramSource;
  
  DiagramSourceAdapter(StyledTextFrame src)
  {
    diagramSource = src;
  }
  
  public ViewMarker2 create(AbstractDiagram parent)
  {
    return diagramSource.renderer;
  }
}
