package app.ui;

import java.awt.Point;
import java.util.Vector;

/**
 * Writes a connector diagram element to XML under the tag ConnectorUIModel. The superclass writes
 * the shared element data first. This class then adds the connector's links, styles, pin data and
 * line points as attributes and child elements of that same element.
 */
public abstract class ConnectorPersistence extends DiagramElementSaver {
  public String getElementTagName() {
    return "ConnectorUIModel";
  }
  
  
  public XmlElementWrapper saveElement(XmlElementWrapper xmlDoc,
                                   DiagramElement5 diagramShape,
                                   Vector elementList) {
    // The element returned by the superclass receives every attribute and child added below. The
    // shape is then cast to Connector2, so any other shape type fails here with a
    // ClassCastException.
    XmlElementWrapper resultXmlElm = super.saveElement(xmlDoc, diagramShape,
                                                elementList);

    // attrs
    Connector2 dc = (Connector2) diagramShape;

    DiagramElement5 obj = dc.getRelatedConnector();

    // Link attributes are written only when the link exists, so a missing fromConnectorId,
    // toConnectorId, fromShapeId or toShapeId means no link. Each id comes from the linked
    // element's getName10.
    if (obj != null) {
      resultXmlElm.setAttribute2("fromConnectorId",
                        obj.getName10());
    }

    resultXmlElm.setIntAttribute("connectorStyle",
                        dc.getConnectorStyle());

    obj = dc.getConnectedConnector();

    if (obj != null) {
      resultXmlElm.setAttribute2("toConnectorId",
                        obj.getName10());
    }

    obj = (DiagramElement5) dc.getFromEnd();

    if (obj != null) {
      resultXmlElm.setAttribute2("fromShapeId",
                        obj.getName10());
    }

    obj = (DiagramElement5) dc.getToEnd();

    if (obj != null) {
      resultXmlElm.setAttribute2("toShapeId",
                        obj.getName10());
    }

    // These integer attributes, together with the connector types and pin types, are written on
    // every save, whatever their values.
    resultXmlElm.setIntAttribute("fromShapeXDiff",
                        dc.getFromOffset());
    resultXmlElm.setIntAttribute("fromShapeYDiff",
                        dc.getBendCount());
    resultXmlElm.setIntAttribute("toShapeXDiff",
                        dc.getSpacing());
    resultXmlElm.setIntAttribute("toShapeYDiff",
                        dc.getOrientation());

    resultXmlElm.setIntAttribute("fromConnectorType",
                        dc.getFromStyle());
    resultXmlElm.setIntAttribute("toConnectorType",
                        dc.getConnectorType());

    resultXmlElm.setIntAttribute("fromPinType",
                        dc.getFromPinType());
    // Pin ratio points are written only when non-null, unlike the pin types, which are always
    // written.
    if (dc.getEndPoint() != null) {
      resultXmlElm.setPointAttribute("fromPinRatio",
                          dc.getEndPoint());
    }

    resultXmlElm.setIntAttribute("toPinType",
                        dc.getToPinType());

    if (dc.getAnchorPoint() != null) {
      resultXmlElm.setPointAttribute("toPinRatio",
                          dc.getAnchorPoint());
    }

    // do the child elements
    Point[] linePoints = dc.toArray();

    // A Points child is added only when the connector has at least one point. Each point becomes a
    // Point child in array order. For example, (10,20) then (30,40) gives two Point children,
    // first x=10 y=20 and then x=30 y=40.
    if (linePoints != null) {
      int linePointCount = linePoints.length;

      if (linePointCount > 0) {
        XmlElementWrapper pointPropertyXmlElm = resultXmlElm
            .addChild("Points");
        XmlElementWrapper pointXmlElm = null;
        Point pt = null;

        for (int j = 0; j < linePointCount; j++) {
        	pointXmlElm = pointPropertyXmlElm.addChild("Point");
          pt = linePoints[j];
          pointXmlElm.setIntAttribute("x", pt.x);
          pointXmlElm.setIntAttribute("y", pt.y);
        }
      }
    }

    resultXmlElm.setBooleanAttribute("isUseFromShapeCenter",
                        dc.isLocked());
    resultXmlElm.setBooleanAttribute("isUseToShapeCenter",
                        dc.isHidden());

    return resultXmlElm;
  }

}
