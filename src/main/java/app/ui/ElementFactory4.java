package app.ui;

import java.util.Hashtable;

/**
 * Base for factories that build a DiagramElement5 from a Hashtable and an XML container.
 */
public abstract class ElementFactory4
    implements UmlDiagramKeys
{
	/**
	 * @param readFrom
	 * @param container
	 * @param root
	 * @param diagram
	 * @return DiagramElement5
	 */
	public abstract DiagramElement5 createElement(Hashtable readFrom, XmlElementWrapper container, ItemList22 root, DiagramManager diagram);
	
	public ElementFactory4()
	{
		
	}
}
