package app.ui;

public class ModelGeneratorHandler extends ModelSerializer {

    public ModelNode4 createModel() {
        return new CollaborationToSequenceMapping();
    }

    public ModelNode4 readModel(XmlElementWrapper node) {
        ModelNode4 generator = super.readModel(node);
        int count = node.getChildCount();
        for(int i = 0; i < count; i++) {
            XmlElementWrapper subNode = node.getAt(i);
            if ("ModelGeneratorModel".equals(subNode.getElementName())) {
                String modelType = subNode.getStringValue("type");
                ModelSerializer converter = SequenceConverterRegistry.getInstance().create(modelType);
                if (converter != null)
                    generator.addChild(converter.readModel(subNode));
            }
        }

        return generator;
    }

    public XmlElementWrapper writeModel(XmlElementWrapper parentNode, ModelNode4 model) {
        XmlElementWrapper currentNode = super.writeModel(parentNode, model);
        int count = model.childCount();
        for(int i = 0; i < count; i++) {
            ModelNode4 node = model.getChild(i);
            String modelType = node.getKind();
            ModelSerializer converter = SequenceConverterRegistry.getInstance().create(modelType);
            if (converter != null)
                converter.writeModel(currentNode, node);
        }

        return currentNode;
    }
}
