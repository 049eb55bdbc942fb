/*
 * Turns one XML element's attributes into a ShapeElement: colors, caption box, size, position, and
 * its model element looked up by id in the passed table. A parent cannot be linked yet, so when
 * parentId names one, a NamedModelElement2 record holding the child figure and that id is queued
 * on the item list with this loader attached. handleChange later receives that record, asks the
 * diagram manager for the figure by that name and adds the child to it.
 */
package app.ui;

import java.awt.Color;
import java.util.Hashtable;

/**
 * Builds node shapes (ShapeElements) from XML attributes. Parent links are resolved in a second pass through
 * handleChange.
 */
public class NodeViewLoader
    extends ElementFactory4
    implements ModelChangeHandler
{
    public DiagramElement5 createElement(Hashtable hashtable, XmlElementWrapper element, ItemList22 itemList, DiagramManager diagramManager)
    {
        String name = element.getElementName();
        ShapeElement figure = new ShapeElement(name);
        String background = element.getStringValue("background");
        if(background != null)
        {
            // The parsed background color is used twice: as the figure's background and as the
            // fill color of its fill settings.
            Color color = ColorParser.parse(background);
            figure.setBackground(color);
            ColorSettings fillSettings = figure.getFillSettings();
            fillSettings.setMode(0);
            fillSettings.setLevel(1);
            fillSettings.setFillColor(color);
        }
        // Caption attributes go one by one into the caption model; caption.side feeds
        // setStackOrder.
        int captionHeight = element.getIntValue("caption.height");
        figure.getCaptionModelValue().setHeight(captionHeight);
        int captionSide = element.getIntValue("caption.side");
        figure.getCaptionModelValue().setStackOrder(captionSide);
        boolean captionVisible = element.getBooleanValue("caption.visible");
        figure.getCaptionModelValue().setVisible(captionVisible);
        int captionWidth = element.getIntValue("caption.width");
        figure.getCaptionModelValue().setWidth(captionWidth);
        int captionX = element.getIntValue("caption.x");
        figure.getCaptionModelValue().setX(captionX);
        int captionY = element.getIntValue("caption.y");
        figure.getCaptionModelValue().setY(captionY);
        String foreground = element.getStringValue("foreground");
        if(foreground != null)
        {
            Color foregroundColor = ColorParser.parse(foreground);
            figure.setForeground(foregroundColor);
            StrokeStyle strokeStyle = figure.getConnectionHelper();
            // The stroke takes the foreground color; its pattern is entry 1 of the shared
            // StrokePatterns table.
            strokeStyle.setStroke(StrokePatterns.strokes[1]);
            strokeStyle.setColor(foregroundColor);
            strokeStyle.setOpacity(0);
        }
        int height = element.getIntValue("height");
        figure.setHeight(height);
        String id = element.getStringValue("id");
        // Hashtable.get gives null when no model element is stored under the id, and throws
        // NullPointerException if id is null.
        figure.setModelElementValue((ModelElement5)hashtable.get(id));
        figure.setName(id);
        // Values go to setters as they stand: isConnectToPoint into setSelectable, the connector
        // lengths into setLayer2 and setRotation.
        boolean connectToPoint = element.getBooleanValue("isConnectToPoint");
        figure.setSelectable(connectToPoint);
        int headLength = element.getIntValue("parentConnectorHeadLength");
        figure.setLayer2(headLength);
        int lineLength = element.getIntValue("parentConnectorLineLength");
        figure.setRotation(lineLength);
        String parentId = element.getStringValue("parentId");
        // the parent is attached later in handleChange, once all figures exist
        if(parentId != null && !parentId.equals("-1"))
        {
            NamedModelElement2 pending = new NamedModelElement2(this);
            itemList.addItem(pending);
            pending.setElement(figure);
            pending.setName(parentId);
        }
        int width = element.getIntValue("width");
        figure.setWidth(width);
        int x = element.getIntValue("x");
        figure.setX(x);
        int y = element.getIntValue("y");
        figure.setY(y);
        return figure;
    }

    public void handleChange(DiagramManager diagramManager, ContextAware context)
    {
        // context must be a record queued by createElement; anything else throws
        // ClassCastException.
        NamedModelElement2 pending = (NamedModelElement2)context;
        ShapeElement figure = pending.getElement();
        // A found figure that is not a ShapeElement throws ClassCastException here.
        DiagramElement5 parent = (ShapeElement)diagramManager.findFigure(pending.getName());
        // When no figure has the parent id, the child simply stays unattached.
        if(parent != null)
            parent.addChild(figure);
    }
}
