/*
 * Base for diagram items that rebuild connectors from stored XML. The static helpers resolve each
 * end's id through the converter and initialize any item not yet loaded before reading its model
 * element and view. They then link the model element and set the shape view as that end of the
 * connector. restoreAttributes applies the style, copies the stored integer and boolean attributes
 * onto connector settings, then moves the connector for each stored Point.
 */
package app.ui;

import java.util.Iterator;

public abstract class ConnectorSerializer
    extends DiagramItemBase2
{
  protected boolean initialized;
  /**
   * Attribute and element names read from a connector's XML element.
   */
  protected static final String FROM_CONNECTOR_ID = "fromConnectorId";
  protected static final String TO_CONNECTOR_ID = "toConnectorId";
  protected static final String FROM_SHAPE_ID = "fromShapeId";
  protected static final String TO_SHAPE_ID = "toShapeId";
  protected static final String FROM_SHAPE_X_DIFF = "fromShapeXDiff";
  protected static final String FROM_SHAPE_Y_DIFF = "fromShapeYDiff";
  protected static final String TO_SHAPE_X_DIFF = "toShapeXDiff";
  protected static final String TO_SHAPE_Y_DIFF = "toShapeYDiff";
  protected static final String USE_FROM_SHAPE_CENTER = "useFromShapeCenter";
  protected static final String USE_TO_SHAPE_CENTER = "useToShapeCenter";
  protected static final String POINT = "Point";


  /**
   * Either id may be null, and an id the converter cannot resolve is skipped; in both cases that
   * end of the connector is left unset. For the from end the source's canAccept is called with the
   * class model; for the to end, its accepts is called.
   */
  protected static void applyConnectors(LegacyProjectConverter converter,
      ModelElementSource source,
      Connector2 connector,
      String fromId, String toId)
  {
    if (fromId != null)
    {
      DiagramItemBase2 diagramItem = converter.findClass(fromId);
      if (diagramItem != null)
      {
        if (diagramItem.isLoaded() == false)
        {
          diagramItem.initialize(converter);
        }
        RelationshipModel classSource = (RelationshipModel)diagramItem.
            getModelElement();
        source.canAccept(classSource);

        ShapeElement fromView = (ShapeElement)diagramItem.getView();
        connector.setFromEnd(fromView);
      }
    }

    if (toId != null)
    {
      DiagramItemBase2 diagramItem = converter.findClass(toId);
      if (diagramItem != null)
      {
        if (diagramItem.isLoaded() == false)
        {
          diagramItem.initialize(converter);
        }
        RelationshipModel classSource = (RelationshipModel)diagramItem.getModelElement();
        source.accepts(classSource);

        ShapeElement toView = (ShapeElement)diagramItem.getView();
        connector.setToEnd(toView);
      }
    }
  }

  protected void restoreAttributes(Connector2 connector, XmlElementWrapper xml)
  {
    applyStyle(connector, xml);

    int toShapeXOffset = xml.getIntValue(FROM_SHAPE_X_DIFF);
    connector.setFromOffset(toShapeXOffset);

    int fromShapeYOffset = xml.getIntValue(FROM_SHAPE_Y_DIFF);
    connector.setBendCount(fromShapeYOffset);

    int fromShapeXOffset = xml.getIntValue(TO_SHAPE_X_DIFF);
    connector.setSpacing(fromShapeXOffset);

    int toShapeYOffset = xml.getIntValue(TO_SHAPE_Y_DIFF);
    connector.setOrientation(toShapeYOffset);

    boolean fromUseCenter = xml.getBooleanValue(USE_FROM_SHAPE_CENTER);
    connector.setLocked(fromUseCenter);

    boolean toShapeUseCenter = xml.getBooleanValue(USE_TO_SHAPE_CENTER);
    connector.setHidden(toShapeUseCenter);

    // The centre is computed once, before any move. Each Point's x and y are offsets from that
    // centre. For example, x 100 and width 50 give centre x 125, so a Point x of -5 moves to 120;
    // integer division drops the half for odd sizes.
    int centerX = connector.getX() + connector.getWidth() / 2;
    int centerY = connector.getY() + connector.getHeight() / 2;
    Iterator iterator = xml.iterateNamed(POINT);
    while (iterator.hasNext())
    {
      XmlElementWrapper node = (XmlElementWrapper)iterator.next();
      int nx = node.getIntValue("x");
      int ny = node.getIntValue("y");
      connector.move(centerX + nx, centerY + ny);
    }
  }

  /**
   * Same lookup and lazy initialization as applyConnectors, but the from end's model element is
   * linked into link1 and the to end's into link2.
   */
  protected static void applyConnectorEnds(LegacyProjectConverter converter,
      ModelElementLink link1,
      ModelElementLink link2,
      Connector2 connector,
      String fromId, String toId)
  {

    if (fromId != null)
    {
      DiagramItemBase2 diagramItem = converter.findClass(fromId);
      if (diagramItem != null)
      {
          if (diagramItem.isLoaded() == false)
          {
            diagramItem.initialize(converter);
          }
          RelationshipModel classSource = (RelationshipModel)diagramItem.
              getModelElement();
          link1.linkElement(classSource);

          ShapeElement fromView = (ShapeElement)diagramItem.getView();
          connector.setFromEnd(fromView);

      }
    }

    if (toId != null)
    {
      DiagramItemBase2 diagramItem = converter.findClass(toId);
      if (diagramItem != null)
      {
          if (diagramItem.isLoaded() == false)
          {
            diagramItem.initialize(converter);
          }
          RelationshipModel classSource = (RelationshipModel)diagramItem.getModelElement();
          link2.linkElement(classSource);

          ShapeElement toView = (ShapeElement)diagramItem.getView();
          connector.setToEnd(toView);

      }
    }
  }
}
