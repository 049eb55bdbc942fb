/*
 * Extends ModelSerializer so that a model's nested child models are read and written along with
 * it. Each child's serializer is looked up in ConverterRegistry by a type name. Reading and
 * writing both start with the superclass pass for the model itself. Children with no registered
 * serializer are skipped in either direction.
 */
package app.ui;

/**
 * Serializes a model together with its nested ModelGeneratorModel children.
 */
public class GeneratorModelCodec extends ModelSerializer {

    public ModelNode4 createModel() {
        // New models made by this codec are SequenceMessage2 instances.
        return new SequenceMessage2();
    }

    @Override
    public ModelNode4 readModel(XmlElementWrapper ref) {
        ModelNode4 i = super.readModel(ref);
        int count = ref.size13();
        for (int j = 0; j < count; j++) {
            XmlElementWrapper ref2 = ref.getAt(j);
            // Only child elements tagged ModelGeneratorModel are read, and their type attribute
            // selects the serializer.
            if ("ModelGeneratorModel".equals(ref2.getTagName())) {
                String sub_id = ref2.getStringValue("type");
                ModelSerializer handler = ConverterRegistry.getInstance().create(sub_id);
                if (handler != null) {
                    ModelNode4 model = handler.readModel(ref2);
                    i.addChild(model);
                }
            }
        }
        return i;
    }

    @Override
    public XmlElementWrapper writeModel(XmlElementWrapper ref, ModelNode4 m) {
        XmlElementWrapper model_ref = super.writeModel(ref, m);

        int count = m.childCount();
        for (int i = 0; i < count; i++) {
            ModelNode4 sub_model = m.getChild(i);
            String type = sub_model.getKind();
            ModelSerializer handler = ConverterRegistry.getInstance().create(type);
            if (handler != null) {
                handler.writeModel(model_ref, sub_model);
            }
        }
        return model_ref;
    }
}
