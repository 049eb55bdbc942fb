/*
 * Reads and writes a model tree as XML. The base serializer handles the node itself, and each
 * child uses a serializer the registry creates from a type string. A child whose type yields null
 * from the registry is skipped in both directions.
 */
package app.ui;

public class ModelGeneratorCodec extends ModelSerializer
{
  public ModelGeneratorCodec() {
  }

  public ModelNode4 createModel()
  {
    return new CollaborationToSequenceConverter();
  }

  public ModelNode4 readModel(XmlElementWrapper xmlnode)
  {
    ModelNode4 model = super.readModel(xmlnode);
    int count = xmlnode.size13();
    for (int i = 0; i < count; i++)
    {
      XmlElementWrapper kid = xmlnode.getAt(i);
      // Only child elements tagged ModelGeneratorModel are read. Their type attribute picks the
      // serializer, and each result is appended to the model.
      if ("ModelGeneratorModel".equals(kid.getTagName()))
      {
        String type = kid.getStringValue("type");
       
        SequenceConverterRegistry registry = SequenceConverterRegistry.getInstance();
        ModelSerializer modalToXmlConverter = registry.create(type);
       
        if (modalToXmlConverter != null)
        {
          ModelNode4 kidModel = modalToXmlConverter.readModel(kid);
          model.addChild(kidModel);
        }
      }
    }
    return model;
  }

  public XmlElementWrapper writeModel(XmlElementWrapper xmlnode, ModelNode4 model)
  {
    XmlElementWrapper xml = super.writeModel(xmlnode, model);
    int count = model.childCount();
    for (int i = 0; i < count; i++)
    {
      ModelNode4 kidModel = model.getChild(i);
      String type = kidModel.getKind();
      SequenceConverterRegistry registry = SequenceConverterRegistry.getInstance();
      ModelSerializer modalToXmlConverter = registry.create(type);
      // Each child is written into the element returned by the base writer, with the child's kind
      // as the registry type.
      if (modalToXmlConverter != null)
        modalToXmlConverter.writeModel(xml, kidModel);
    }
    return xml;
  }
}
