/*
 * Extends the base serializer so that a model can carry nested models, each stored as a child
 * element. createModel supplies a CollaborationConverter as the empty model.
 */
package app.ui;

/**
The serializer for a model generator's persistent model format.
*/
public class ModelGeneratorModelCodec extends ModelSerializer
{
	public ModelNode4 createModel()
	{
		return (new CollaborationConverter());
	}
	
	public ModelNode4 readModel(XmlElementWrapper node)
	{
		ModelNode4 model = super.readModel(node);
		int childCount = node.getChildCount();
		
		for(int i = 0; i < childCount; i++)
		{
			XmlElementWrapper child = node.getAt(i);
			
			// After the base read, each child tagged ModelGeneratorModel is decoded by the
			// converter the registry creates for its type attribute, then added to the model. A
			// type for which the registry returns null is skipped without error.
			if("ModelGeneratorModel".equals(child.getTagName()) == true)
			{
				String kind = child.getStringValue("type");
				ModelSerializer converter = ConverterRegistry.getInstance().create(kind);
				
				if(converter != null)
				{
					model.addChild(converter.readModel(child));
				}
			}
		}
		
		return model;
	}
	
	public XmlElementWrapper writeModel(XmlElementWrapper node, ModelNode4 description)
	{
		XmlElementWrapper element = super.writeModel(node, description);
		int childCount = description.childCount();
		
		for(int i = 0; i < childCount; i++)
		{
			ModelNode4 description2 = description.getChild(i);
			String kind = description2.getKind();			
			ModelSerializer converter = ConverterRegistry.getInstance().create(kind);
			
			// Mirrors readModel. Each child's kind selects a converter, which writes that child
			// into the element produced by the base write. Children whose kind has no converter
			// are left out.
			if(converter != null)
			{
				converter.writeModel(element, description2);
			}
		}
		
		return element;
	}	
}
