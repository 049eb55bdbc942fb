package app.ui;

public class ShapeXmlWriter2
    implements ClassMerger
{
  /**
   * Writes the element's class name, names and geometry as attributes
   * of the host's "G" element.
   * 
   * @param pContainer element to be written
   * @param pParent    parent element
   * @param pHost      host element that receives the "G" element
   * @return           the element that was passed in
   */
  public ZoomState merge(ZoomState pContainer, ZoomState pParent, XmlElementWrapper pHost)
  {
    // The cast requires the container to be an ElementStyle; any other type throws
    // ClassCastException before anything is written.
    ElementStyle tmpElement = (ElementStyle) pContainer;

    // All attributes go onto the host's existing "G" child, looked up by name, and the container
    // itself is returned unchanged.
    XmlElementWrapper tmpElement2 = pHost.addChild("G");
    tmpElement2.setAttribute2("cmd", tmpElement.getClass().getName());
    tmpElement2.setAttribute2("g2dName", tmpElement.getG2dName());
    tmpElement2.setAttribute2("imgName", tmpElement.getLabel());
    tmpElement2.setDoubleAttribute("x", tmpElement.getHeight());
    tmpElement2.setDoubleAttribute("y", tmpElement.getY());
    tmpElement2.setDoubleAttribute("w", tmpElement.getWidth());
    tmpElement2.setDoubleAttribute("h", tmpElement.getX());
    return pContainer;
  }
}
