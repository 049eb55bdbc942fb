/*
 * Reads and writes a model whose children are handled by serializers looked up by name in
 * SequenceConverterRegistry. Reading lets the base build the model, then turns each
 * ModelGeneratorModel child element into a child model using the serializer named by its type
 * attribute. Writing lets the base write the model, then writes each child with the serializer
 * named by its kind.
 */
package app.ui;

public class ModelGeneratorSerializer extends ModelSerializer
{
	public ModelNode4 createModel()
	{
		return new CollaborationSequenceConverter();
	}
  
    public ModelNode4 readModel( XmlElementWrapper elements )
    {  
        ModelNode4 model = super.readModel( elements );
        int count = elements.size13();
        for (int i = 0; i < count; i++)
        {
            XmlElementWrapper child = elements.getAt(i);
             String docType =  "ModelGeneratorModel";
             // Elements with other tags are skipped, and so is any element whose type makes create
             // return null.
             if (docType.equals(child.getTagName()))
            {
                String type = child.getStringValue("type");
                ModelSerializer mserializer = SequenceConverterRegistry.getInstance().create( type );
          
                if (mserializer != null)
                {
                    ModelNode4 clistener = mserializer.readModel(child);
                    model.addChild(clistener);
                }
            }
        }
   
        return model; 
    }

    public XmlElementWrapper writeModel( XmlElementWrapper e, ModelNode4 model )
    {
        XmlElementWrapper result = super.writeModel(e, model);
        int count = model.childCount();
        for (int i = 0; i < count; i++)
        {
            ModelNode4 clistener = model.getChild(i);
            String cls = clistener.getKind();

            ModelSerializer mserializer =  SequenceConverterRegistry.getInstance().create(cls);
            if (mserializer != null)
            {
                // Children are written against the element the base writer returned, not the
                // original e.
                mserializer.writeModel(result, clistener);
            }
        }
        return result;
    }
}
