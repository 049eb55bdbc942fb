package app.ui;

/**
The utility to read and write model elements into and out of 
XML documents.
*/
public class ModelSerializer2
{
	EntryManager model;
	
	/**
	 * Leaves the model null. setModel must be called before read or write.
	 */
	public ModelSerializer2()
	{
		model = null;
	}
		
/**
Writes the elements of the model into the given element.
*/		

	public void write(XmlElementWrapper element)
	{							
		int size = model.size();
		
		element.removeAllElements();
		element.clearAttributes();
		
		// Each entry is written in model order by the converter registered for its descriptor's
		// kind.
		for(int i = 0; i < size; i++)
		{
			LicenseDescriptorBase na = model.getItemAt(i);
			ModelNode4 description = na.getDescriptor();
			String kind = description.getKind();
			DiagramConverterRegistry registry = DiagramConverterRegistry.getInstance();
			ModelSerializer converter = registry.createConverter(kind);

			converter.writeModel(element, description);
		}
	}

/**
Populates the model from the given element.
*/

	public void read(XmlElementWrapper element)
	{
		int childCount = element.getChildCount();

		for(int i = 0; i < childCount; i++)
		{
			XmlElementWrapper child = element.getAt(i);

			// Only "ModelGeneratorModel" children are read, and a type with no converter is
			// skipped. Each description is passed to fromDescriptor in document order.
			if("ModelGeneratorModel".equals(child.getTagName()) == true)
			{
				String kind = child.getStringValue("type");
				DiagramConverterRegistry registry = DiagramConverterRegistry.getInstance();
				ModelSerializer converter = registry.createConverter(kind);
				
				if(converter != null)
				{
					ModelNode4 description = converter.readModel(child);
					
					model.fromDescriptor(description);
				}
			}
		}		
	}
	
	public ModelSerializer2(EntryManager model)
	{
		this.setModel(model);
	}
	
	public EntryManager getModel()
	{
		return model;
	}

	public void setModel(EntryManager model)
	{
		this.model = model;
	}
}
