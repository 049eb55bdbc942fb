package app.ui;

import java.util.HashMap;

/**
  * Implements the save/load operation for the work flow
  */
public class WorkFlowSerializer implements DbTableNames 
{
	/**
	 * Maps each element name to its class. The first registration of a name wins.
	 */
	private HashMap classMap;
		
	/**
	 * Load the contents of workFlowElement into the file view; each child
	 * element is created from its registered class and its attributes loaded.
	 * @param workFlowElement
	 * @param fileView
	 * @param figureAttributeView
	 * @return locator for the file view and its work flow id
	 */
	public ElementLocator2 readWorkFlow(XmlElementWrapper workFlowElement,
											DelegatingElementList fileView, 
											SaveLoadHandler figureAttributeView) 
	{
		fileView.setId(workFlowElement.getStringValue("id"));
		fileView.setName(workFlowElement.getStringValue("name"));
																
		// Each child's type name must match a name registered in initRegistry to be instantiated.
		int size = workFlowElement.size13();
		DocumentInfo file = null;
		XmlElementWrapper child = null;
		for (int i=0; i<size; i++) 
		{
			child = workFlowElement.getAt(i);
			try 
			{
				file = (DocumentInfo)classFor(child.getTagName()).newInstance();
			} 
			catch (Exception ex) 
			{
				continue;
			}
			
			fileView.addElement(file);

			figureAttributeView.loadNodeAttributes(child, file);		
		}				
		// The returned locator carries the workFlowID attribute read from the element.
		return new ElementLocator2(fileView, 
										workFlowElement.getStringValue("workFlowID"));
	}
	
	/**
	 * Save the contents of fileView to the workflowElement.
	 * @param fileView
	 * @param workFlowElement
	 * @param figureAttributeView
	 */
	public void writeWorkFlow(DelegatingElementList fileView, 
							  XmlElementWrapper workFlowElement,
							  SaveLoadHandler figureAttributeView) 
	{
		workFlowElement.setAttribute2("id", fileView.getId());
		workFlowElement.setAttribute2("name", fileView.getName());
		
		// Both the parent and the owner model must be present to write these ids.
		workFlowElement.setAttribute2("iterationID", fileView.getParent().getId());
		workFlowElement.setAttribute2("workFlowID", fileView.getOwnerModel().getId());
		
		int size = fileView.size();
		DocumentInfo file = null;
		XmlElementWrapper child = null;
		for (int i=0; i<size; i++) 
		{			
			file = fileView.elementAt(i);
			// Children are matched by element name, not by position.
			child = workFlowElement.addChild(file.getName());
			figureAttributeView.loadFigure(file, child);
		}				
	}
	
	/**
	 * Register the class of the given file under its name.
	 * @param file
	 */
	private void registerClass(DocumentInfo file) 
	{
		// The key is getName(), and readWorkFlow looks classes up by the child's type name, so the
		// two must agree.
		if (classMap.get(file.getName()) == null) 
			classMap.put(file.getName(), file.getClass());		
	}
	
	/**
	 * Return the registered class for a object type
	 * @param key
	 * @return the class or null
	 */
	private Class classFor(Object key) 
	{
		return (Class)classMap.get(key);
	}	
	
	/**
	 * Initialize the registry
	 */
	private void initRegistry() 
	{
		// Only these two classes are registered.
		classMap = new HashMap();
		registerClass(new CellFile());
		registerClass(new CompositeFile());
	}
	
	public WorkFlowSerializer()
	{
		super();
		initRegistry();
	}
}
