/*
 * Serializer for a composite model. Reading builds the base model through the superclass, then,
 * for each direct ModelGeneratorModel child node, asks ConverterRegistry for a serializer by that
 * node's type attribute and adds the model it reads as a child. Writing mirrors this and writes
 * each child model under the new node with the serializer registered for the child's kind. Child
 * nodes or kinds that have no registered serializer are skipped without notice.
 */
package app.ui;

public class ModelGeneratorTransformer2 extends ModelSerializer {
    @Override
    public ModelNode4 createModel() {
        return new ConvertibleSequenceDiagram();
    }

    @Override
    public ModelNode4 readModel(XmlElementWrapper node) {
        ModelNode4 model = super.readModel(node);
        XmlElementWrapper child;
        int count = node.size13();
        int index = 0;
        while (index < count) {
            child = node.getAt(index);
            String name = child.getTagName();
            if ("ModelGeneratorModel".equals(name)) {
                String type = child.getStringValue("type");
                ModelSerializer transformer = ConverterRegistry.getInstance().create(type);
                if (transformer != null) {
                    model.addChild(transformer.readModel(child));
                }
            }
            ++index;
        }
        return model;
    }

    @Override
    public XmlElementWrapper writeModel(XmlElementWrapper parent, ModelNode4 model) {
        XmlElementWrapper node = super.writeModel(parent, model);
        int count = model.childCount();
        int index = 0;
        while (index < count) {
            ModelNode4 child = model.getChild(index);
            String type = child.getKind();
            ModelSerializer transformer = ConverterRegistry.getInstance().create(type);
            if (transformer != null) {
                transformer.writeModel(node, child);
            }
            ++index;
        }
        return node;
    }
}
