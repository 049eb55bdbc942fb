/*
 * Reads and writes a UseCaseToSequenceConfig node as an XML element. readModel lets the base
 * serializer fill the node, rebuilds each ModelGeneratorModel child through the serializer that
 * ElementFactory14 supplies for the child's type attribute, and then copies three attributes into
 * the config. writeModel mirrors this: it writes each child through the factory entry for that
 * child's kind, then sets the same three attributes. The attribute-to-property pairing is
 * identical in both directions, so a node survives a write followed by a read.
 */
package app.ui;

public class ActorPersistence extends ModelSerializer {

  public static final String ACTOR_ID = "actorId";
  public static final String SYSTEM_ACTIVATION_ID = "systemActivationId";
  public static final String SYSTEM_OBJECT_ID = "systemObjectId";

  public ModelNode4 createModel() {
    return new UseCaseToSequenceConfig();
  }

  public ModelNode4 readModel(XmlElementWrapper elemnt) {
    ModelNode4 node = super.readModel(elemnt);

    int childCount = elemnt.size13();

    for (int i = 0; i < childCount; i++) {
      XmlElementWrapper childXML = elemnt.getAt(i);

      // Only children tagged ModelGeneratorModel are treated as nested models; other child
      // elements are skipped.
      if ("ModelGeneratorModel".equals(childXML.getTagName())) {
        String childKind = childXML.getStringValue("type");
        ModelSerializer childFactory =
            ElementFactory14.getInstance().create(childKind);

        // A type with no registered serializer yields null, and that child is dropped rather than
        // failing the whole read.
        if (childFactory != null) {
          ModelNode4 childNode = childFactory.readModel(childXML);
          node.addChild(childNode);
        }
      }
    }

    // The cast expects the base readModel to have returned the UseCaseToSequenceConfig kind that
    // createModel builds; any other node type throws ClassCastException here.
    UseCaseToSequenceConfig config = (UseCaseToSequenceConfig) node;
    // actorId maps to the target name, systemObjectId to the note and systemActivationId to the
    // source name; writeModel uses the same pairing.
    config.setTargetName(elemnt.getStringValue(ACTOR_ID));
    config.setNote(elemnt.getStringValue(SYSTEM_OBJECT_ID));
    config.setSourceName(elemnt.getStringValue(SYSTEM_ACTIVATION_ID));

    return node;
  }

  public XmlElementWrapper writeModel(XmlElementWrapper entry, ModelNode4 node) {
    XmlElementWrapper entry1 = super.writeModel(entry, node);
    // children
    int children = node.childCount();
    for (int i = 0; i < children; i++) {
      ModelNode4 child = node.getChild(i);
      String kind = child.getKind();
      ModelSerializer persitenceFactory =
          ElementFactory14.getInstance().create(kind);

      if (persitenceFactory != null) {
        // Each child writer receives entry1, the element returned by the base writeModel, as its
        // parent argument.
        persitenceFactory.writeModel(entry1, child);
      }
    }
    // own attributes

    UseCaseToSequenceConfig ccNode = (UseCaseToSequenceConfig) node;
    entry1.setAttribute2(ACTOR_ID, ccNode.getTargetName());
    entry1.setAttribute2(SYSTEM_OBJECT_ID, ccNode.getNote());
    entry1.setAttribute2(SYSTEM_ACTIVATION_ID, ccNode.getSourceName());
       return entry1;
  }

}
