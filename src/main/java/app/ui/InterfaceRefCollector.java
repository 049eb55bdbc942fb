package app.ui;

import java.util.Vector;

/*
Interface collector collects interfaces references for elements
occured in different sections of xmi file.
*/

public class InterfaceRefCollector extends XmiDiagramElementLoader
{
	private Vector interfaceIds = new Vector();
	 private DataTypeRepository diagram;
	 /**
	  * Once the base UI exists, the diagram element takes its default shape foreground and background from
	  * the global diagram options. Nothing happens if no element was created.
	  */
	 public void createUI()
	 {
	 	super.createUI();
	 	if (this.diagramElement != null)
	 	{
	 		this.diagramElement.setForeground(OptionsManager.getInstance().getDiagramOptions().getDefaultShapeForeground());
	 		this.diagramElement.setBackground(OptionsManager.getInstance().getDiagramOptions().getDefaultShapeBackground());
	 	
	 	}	
	 }
	/**
	 * Only "Foundation.Core.Interface" tags are handled here. Their xmi.idref is appended to
	 * interfaceIds, and a tag without one is skipped. All other tags go to the superclass parser.
	 */
	protected void parseProperty(XmlElementWrapper currentTag)
	{
		String val = null; 
		String propertyName = currentTag.getTagName();
		if ("Foundation.Core.Interface".equals(propertyName))
		{
		
			val = currentTag.getStringValue("xmi.idref");
			if (val != null)
			{
				interfaceIds.add(val);
				
			}	
			
				
			
			 
		}
		else
			super.parseProperty(currentTag);			
		
		 
	  		
	
 	} 
 public InterfaceRefCollector()
	{
		super();
	}
	public void linkDiagramToParent()
	{
	  super.linkDiagramToParent();
	  
	}
	
	public void createModel(DataTypeRepository diagram)
	{
		super.createModel(diagram);

		
		this.diagram = diagram;
	} 

	
}
