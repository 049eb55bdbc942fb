/*
 * Helpers for loading connectors attached to a parent class shape. connectParent finds the parent
 * by name and, if it is not yet loaded, initializes it with the same loader. It then adds the
 * connector to the parent's view and records the element–connector pair; a null name or an unknown
 * parent does nothing. readParentConnector applies the general style and then reads three
 * parent-connector attributes.
 */
package app.ui;

public abstract class ParentConnectorShape
    extends DiagramItemBase2
{
    protected static final String IS_CONNECT_TO_POINT = "isConnectToPoint";
    protected static final String PARENT_HEAD_LENGTH = "parentConnectorHeadLength";
    protected static final String PARENT_LINE_LENGTH = "parentConnectorLineLength";
    
    protected static void connectParent(LegacyProjectConverter loader, ModelElement5 element, ShapeElement connector, String parent_name)
    {
        if(parent_name != null)
        {
            DiagramItemBase2 parent = loader.findClass(parent_name);
            if(parent != null)
            {
                // An unloaded parent is initialized before its view is used, so the connector is
                // added to a loaded parent.
                if(!parent.isLoaded())
                    parent.initialize(loader);
                parent.getView().addChild(connector);
                parent.addChildElement(element, connector);
            }
        }
    }

    public ParentConnectorShape()
    {
    }

    protected void readParentConnector(ShapeElement connector, XmlElementWrapper xml_element)
    {
        applyStyle(connector, xml_element);
        int style = 0;
        // The attributes are read through literal strings equal to the constants above;
        // isConnectToPoint feeds setSelectable, head length feeds setLayer2 and line length feeds
        // setRotation.
        boolean isConnectToPoint = xml_element.getBooleanValue("isConnectToPoint");
        connector.setSelectable(isConnectToPoint);
        style = xml_element.getIntValue("parentConnectorHeadLength");
        connector.setLayer2(style);
        style = xml_element.getIntValue("parentConnectorLineLength");
        connector.setRotation(style);
    }
}
