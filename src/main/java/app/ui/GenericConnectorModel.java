/*
 * Saves a connector through the inherited saveElement, then adds the fromHeadname, toHeadname and
 * rendererKey attributes read from the element's string properties.
 */
package app.ui;

import java.util.Vector;

public class GenericConnectorModel extends ConnectorPersistence
{
	public XmlElementWrapper saveElement(XmlElementWrapper parentNode, DiagramElement5 element, Vector savedRegistry)
	{
		XmlElementWrapper result = super.saveElement(parentNode, element, savedRegistry);
		// Any exception while adding these attributes is logged as a warning, and the partly
		// filled result is still returned.
		try
		{
			result.setAttribute2("fromHeadname", element.getStringProperty("fromHeadname"));
			result.setAttribute2("toHeadname", element.getStringProperty("toHeadname"));
			result.setAttribute2("rendererKey", element.getStringProperty("rendererKey"));
			System.out.println("x1: " + element.getStringProperty("rendererKey"));
		}
		catch(Exception e)
		{
		   Log.logThrowableWarning(e);
		}
		return result;
	}

	public String getDiagramElementType()
	{
		return "GenericConnectorUIModel";
	}
}
