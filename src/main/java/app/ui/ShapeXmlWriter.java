/*
 * Merger that adds a "G" child holding the model's class name, g2dName, and magnitude as "theta";
 * it returns null and ignores strategy.
 */
package app.ui;

public class ShapeXmlWriter implements ClassMerger {
  public ShapeXmlWriter() {
  }

  /**
   * importer must be a RealValueElement or the cast throws.
   */
  public ZoomState merge(ZoomState importer,ZoomState strategy,XmlElementWrapper element) {
    RealValueElement g2dUiModel = (RealValueElement)importer;
    XmlElementWrapper commandElement = element.addChild("G");
    XmlElementWrapper target = commandElement;
    target.setAttribute2("cmd",g2dUiModel.getClass().getName());
    target.setAttribute2("g2dName",g2dUiModel.getG2dName());
    target.setDoubleAttribute("theta",g2dUiModel.getMagnitude());
    return null;
  }
}
