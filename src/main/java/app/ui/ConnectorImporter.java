package app.ui;

import java.util.Hashtable;

/**
 * Creates connectors from XML elements and resolves their ends afterwards.
 */
public class ConnectorImporter extends ElementFactory4 implements ModelChangeHandler {

    /**
     * Builds the connector from the element's attributes but leaves its ends unresolved. The four
     * end ids are stored on an ElementProperties added to items, and handleChange resolves them when it
     * is called with that item.
     */
    @Override
    public DiagramElement5 createElement(Hashtable elementMap, XmlElementWrapper element, ItemList22 items, DiagramManager diagram) {
        // get type
        final String type = mapDependencyType(element.getTagName());
        // create connector
        final Connector2 connector = new Connector2(type);
        // set style params
        final String background = element.getStringValue("background");
        // A color is set only when its attribute is present. Otherwise the connector keeps its own
        // default.
        if (background != null) {
            connector.setBackground(ColorParser.parse(background));
        }
        connector.getCaptionModelValue().setHeight(element.getIntValue("caption.height"));
        connector.getCaptionModelValue().setStackOrder(element.getIntValue("caption.side"));
        connector.getCaptionModelValue().setVisible(element.getBooleanValue("caption.visible"));
        connector.getCaptionModelValue().setWidth(element.getIntValue("caption.width"));
        connector.getCaptionModelValue().setX(element.getIntValue("caption.x"));
        connector.getCaptionModelValue().setY(element.getIntValue("caption.y"));
        final String foreground = element.getStringValue("foreground");
        if (foreground != null) {
            connector.setForeground(ColorParser.parse(foreground));
        }
        // set points
        final int pointCount = element.countNamed("Point");
        // Each Point is passed to move in document order. With no Point children, move is never
        // called.
        for (int i = 0; i < pointCount; i++) {
            final XmlElementWrapper pointElement = element.getOrCreate("Point", i);
            final int x = pointElement.getIntValue("x");
            final int y = pointElement.getIntValue("y");
            connector.move(x, y);
        }
        // set bounds
        final int x = element.getIntValue("x");
        final int y = element.getIntValue("y");
        final int width = element.getIntValue("width");
        final int height = element.getIntValue("height");
        connector.setX(x);
        connector.setY(y);
        connector.setWidth(width);
        connector.setHeight(height);
        // set fromOffset
        connector.setFromOffset(element.getIntValue("fromShapeXDiff"));
        connector.setBendCount(element.getIntValue("fromShapeYDiff"));
        // set source and target ids
        final String id = element.getStringValue("id");
        connector.setName(id);
        // The model element is looked up by the connector's own id. If elementMap has no entry,
        // the value is null.
        final ModelElement5 modelElement = (ModelElement5) elementMap.get(id);
        connector.setModelElementValue(modelElement);
        final String fromConnectorId = element.getStringValue("fromConnectorId");
        final String fromShapeId = element.getStringValue("fromShapeId");
        final String toConnectorId = element.getStringValue("toConnectorId");
        final String toShapeId = element.getStringValue("toShapeId");
        // The ElementProperties fields serve as slots: initial value holds the from connector id,
        // stereotype the from shape id, name the to connector id, and documentation the to shape
        // id. handleChange reads the same slots, so both places must change together.
        ElementProperties item = new ElementProperties(this);
        items.addItem(item);
        item.setValueType(connector);
        item.setInitialValue(fromConnectorId);
        item.setStereotype(fromShapeId);
        item.setName(toConnectorId);
        item.setDocumentation(toShapeId);
        // set toOffset
        connector.setSpacing(element.getIntValue("toShapeXDiff"));
        connector.setOrientation(element.getIntValue("toShapeYDiff"));
        // set lockedEnds
        connector.setLocked(element.getBooleanValue("useFromShapeCenter"));
        connector.setHidden(element.getBooleanValue("useToShapeCenter"));
        return connector;
    }

    /**
     * PackageDependency and UseCaseDiagramDependency both become Dependency. Any other tag name is
     * used unchanged as the connector type.
     */
    private String mapDependencyType(String type) {
        String result = type;
        if ("PackageDependency".equals(result)) {
            result = "Dependency";
        } else if ("UseCaseDiagramDependency".equals(result)) {
            result = "Dependency";
        }
        return result;
    }

    /**
     * Each end is set only when its id is non-null and findFigure finds a figure. Otherwise that
     * end is left as it was. If the figure found is of another class, the cast throws.
     */
    @Override
    public void handleChange(DiagramManager diagram, ContextAware context) {
        final ElementProperties item = (ElementProperties) context;
        final Connector2 connector = item.getValueType();
        final String fromConnectorId = item.getInitialValue();
        if (fromConnectorId != null) {
            final Connector2 fromConnector = (Connector2) diagram.findFigure(fromConnectorId);
            if (fromConnector != null) {
                connector.setRelatedConnector(fromConnector);
            }
        }
        final String toConnectorId = item.getName();
        if (toConnectorId != null) {
            final Connector2 toConnector = (Connector2) diagram.findFigure(toConnectorId);
            if (toConnector != null) {
                connector.setConnectedConnector(toConnector);
            }
        }
        final String fromShapeId = item.getStereotype();
        if (fromShapeId != null) {
            final ShapeElement fromShape = (ShapeElement) diagram.findFigure(fromShapeId);
            if (fromShape != null) {
                connector.setFromEnd(fromShape);
            }
        }
        final String toShapeId = item.getDocumentation();
        if (toShapeId != null) {
            final ShapeElement toShape = (ShapeElement) diagram.findFigure(toShapeId);
            if (toShape != null) {
                connector.setToEnd(toShape);
            }
        }
    }
}
