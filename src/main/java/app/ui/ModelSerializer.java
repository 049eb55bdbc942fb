/*
 * Converts a tree of ModelNode4 objects to and from XML elements. readModel obtains the concrete
 * node from the subclass's createModel and fills three text properties from attributes. For each
 * child element tagged MODEL_TAG, it then asks DiagramConverterRegistry for a converter by the
 * child's type attribute and recurses. writeModel mirrors this: it adds a MODEL_TAG element,
 * writes the attributes and recurses for each child by its kind. On both sides, children whose
 * type has no registered converter are skipped silently.
 */
package app.ui;

public abstract class ModelSerializer {
    public ModelNode4 readModel(XmlElementWrapper elem) {
        ModelNode4 model = createModel();
        Log.logLine("[#] reading: " + model.getKind());
        // The pairing is: documentation is kept in "id", stereotype in "sourceId" and label in
        // "targetId". writeModel uses the same pairing, so the two must change together.
        model.setDocumentation(elem.getStringValueOrEmpty(ID_ATTRIBUTE));
        model.setStereotype(elem.getStringValueOrEmpty(SOURCE_ID_ATTRIBUTE));
        model.setLabel(elem.getStringValueOrEmpty(TARGET_ID_ATTRIBUTE));
        int childCount = elem.size13();
        for(int i = 0; i < childCount; i++) {
            XmlElementWrapper e = elem.getAt(i);
            // Child elements with any other tag are ignored. The type attribute is read only to
            // pick the child's converter, not to build this node.
            if(MODEL_TAG.equals(e.getTagName())) {
                String type = e.getStringValue(TYPE_ATTRIBUTE);
                ModelSerializer converter =
                    DiagramConverterRegistry.getInstance().
                        createConverter(type);
                if(converter != null) {
                    ModelNode4 child = converter.readModel(e);
                    model.addChild(child);
                }
            }
        }
        return model;
    }

    public XmlElementWrapper writeModel(XmlElementWrapper root,
            ModelNode4 model)
    {
        XmlElementWrapper elem = root.addChild(MODEL_TAG);
        elem.setAttribute2(ID_ATTRIBUTE, model.getDocumentation());
        elem.setAttribute2(TYPE_ATTRIBUTE, model.getKind());
        elem.setAttribute2(SOURCE_ID_ATTRIBUTE, model.getStereotype());
        elem.setAttribute2(TARGET_ID_ATTRIBUTE, model.getLabel());
        int childCount = model.childCount();
        for(int i = 0; i < childCount; i++) {
            ModelNode4 child = model.getChild(i);
            String type = child.getKind();
            ModelSerializer converter =
                DiagramConverterRegistry.getInstance().
                    createConverter(type);
            if(converter != null) {
                converter.writeModel(elem, child);
            }
        }
        return(elem);
    }

    public abstract ModelNode4 createModel();

    public static final String MODEL_TAG = "ModelGeneratorModel";

    public static final String ID_ATTRIBUTE = "id";
    public static final String TYPE_ATTRIBUTE = "type";
    public static final String SOURCE_ID_ATTRIBUTE = "sourceId";
    public static final String TARGET_ID_ATTRIBUTE = "targetId";
}
