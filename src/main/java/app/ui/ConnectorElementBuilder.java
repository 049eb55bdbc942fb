/*
 * Reads a connector from XML in two phases. readConnector copies attributes directly onto the
 * connector and stores the IDs of linked connectors and end shapes in an ElementDetails record
 * added to the source manager. accept later receives that record and resolves each stored ID to a
 * figure through the diagram manager, linking the result into the record's parent connector. The
 * IDs are therefore looked up only when accept runs, after readConnector has returned.
 */
package app.ui;

import java.util.Hashtable;

public abstract class ConnectorElementBuilder extends ShapeLoader{

	public ConnectorElementBuilder() {	}

	/**
	 * The parent matcher is tried first; only holders it rejects that are ElementDetails are
	 * handled here, and those are always reported as accepted.
	 */
	public boolean accept(ModelHolder4 holder, Hashtable hashtable, DiagramManager diagrammanager) {
		boolean accepted = super.accept(holder, hashtable, diagrammanager);
		if (!accepted) {
			if (holder instanceof ElementDetails)
			{
				applyConnectorRefs((ElementDetails)holder, hashtable, diagrammanager);
				return true;
			}
		}
		return accepted;
	}

    /**
     * Each of the four strings is a figure ID; a null string leaves that link unchanged, and the
     * casts expect connectors for the first two IDs and shapes for the last two.
     */
    private void applyConnectorRefs(ElementDetails descriptor, Hashtable refs, DiagramManager diagram) {
		Connector2 connector = descriptor.getParent();
		String s = descriptor.getComment();
		if (s != null)
		{
			Connector2 connector2 = (Connector2) diagram.findFigure(s);
			connector.setRelatedConnector(connector2);
		}
		s = descriptor.getName();
		if (s != null)
		{
			Connector2 connector3 = (Connector2) diagram.findFigure(s);
			connector.setConnectedConnector(connector3);
		}
		s = descriptor.getCaption();
		if (s != null)
		{
			ShapeElement connectorend = (ShapeElement) diagram.findFigure(s);
			connector.setFromEnd(connectorend);
		}
		s = descriptor.getType();
		if (s != null)
		{
			ShapeElement connectorend1 = (ShapeElement) diagram.findFigure(s);
			connector.setToEnd(connectorend1);
		}
	}
    
    public void readConnector(XmlElementWrapper xml_element, Connector2 connector, ItemCollection24 source_manager)
    {
    	loadShapeAttributes(xml_element, connector, source_manager);
        // The record's fields serve as ID slots: comment holds fromConnectorId, name
        // toConnectorId, caption fromShapeId and type toShapeId, matching the order used in
        // applyConnectorRefs.
        ElementDetails attr = new ElementDetails(this);
        source_manager.add(attr);
        attr.setParent(connector);
        int style = 0;
        attr.setComment(xml_element.getStringValue("fromConnectorId"));
        // connectorStyle defaults to 1 when the attribute is absent.
        style = xml_element.getIntAttribute("connectorStyle", 1);
        connector.setConnectorStyle(style);
        attr.setName(xml_element.getStringValue("toConnectorId"));
        attr.setCaption(xml_element.getStringValue("fromShapeId"));
        attr.setType(xml_element.getStringValue("toShapeId"));
        // Each value goes to the setter paired with it here, which does not follow the attribute
        // name: fromShapeYDiff feeds setBendCount, toShapeXDiff setSpacing and toShapeYDiff
        // setOrientation.
        style = xml_element.getIntValue("fromShapeXDiff");
        connector.setFromOffset(style);
        style = xml_element.getIntValue("fromShapeYDiff");
        connector.setBendCount(style);
        style = xml_element.getIntValue("toShapeXDiff");
        connector.setSpacing(style);
        style = xml_element.getIntValue("toShapeYDiff");
        connector.setOrientation(style);
        style = xml_element.getIntValue("fromConnectorType");
        connector.setFromStyle(style);
        style = xml_element.getIntValue("toConnectorType");
        connector.setConnectorType(style);
        // Each child of Points adds one point through move, in document order.
        XmlElementWrapper points_elem = xml_element.getOrCreate("Points", 0);
        if(points_elem != null)
        {
            int count = points_elem.size13();
            for(int index = 0; index < count; index++)
            {
                XmlElementWrapper point_elem = points_elem.getAt(index);
                connector.move(point_elem.getIntValue("x"), point_elem.getIntValue("y"));
            }
        }
        // The two shape-center flags are stored as the locked and hidden states.
        boolean b = false;
        b = xml_element.getBooleanValue("isUseFromShapeCenter");
        connector.setLocked(b);
        b = xml_element.getBooleanValue("isUseToShapeCenter");
        connector.setHidden(b);
        int type;
        // Pin types and ratios are optional; when an attribute is absent, the connector keeps its
        // current value rather than receiving a default.
        if(xml_element.hasAttribute2("fromPinType"))
        {
            type = xml_element.getIntValue("fromPinType");
            connector.setFromPinType(type);
        }
        if(xml_element.hasAttribute2("fromPinRatio"))
        {
            connector.setEndPoint(xml_element.getPointFloatValue("fromPinRatio"));
        }
        if(xml_element.hasAttribute2("toPinType"))
        {
            type = xml_element.getIntValue("toPinType");
            connector.setToPinType(type);
        }
        if(xml_element.hasAttribute2("toPinRatio"))
        {
            connector.setAnchorPoint(xml_element.getPointFloatValue("toPinRatio"));
        }
    }
}
