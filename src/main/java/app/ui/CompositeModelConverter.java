/*
 * Reads and writes a composite model whose children are nested models. Each child is handled by
 * the converter that the ElementFactory14 singleton creates for the child's kind.
 */
package app.ui;

public class CompositeModelConverter extends ModelSerializer {
  public CompositeModelConverter() {
  }

  public ModelNode4 createModel() {
    return new FlowToSequenceMessage();
  }

  public ModelNode4 readModel(XmlElementWrapper elem) {
    ModelNode4 model = super.readModel(elem);

    for (int i = 0, n = elem.size13(); i < n; i++) {
      XmlElementWrapper childElem = elem.getAt(i);
      // Only child elements tagged ModelGeneratorModel are read. Their type attribute picks the
      // converter, and a type with no converter is skipped without error.
      if ("ModelGeneratorModel".equals(childElem.getTagName())) {
        String targetId = childElem.getStringValue("type");

        ModelSerializer target = ElementFactory14.getInstance().create(targetId);
        if (target != null) {
          model.addChild(target.readModel(childElem));
        }
      }
    }
    return model;
  }

  public XmlElementWrapper writeModel(XmlElementWrapper parentElem, ModelNode4 model) {
    XmlElementWrapper element = super.writeModel(parentElem, model);

    for (int i = 0, n = model.childCount(); i < n; i++) {
      ModelNode4 child = model.getChild(i);
      String key = child.getKind();

      // A child whose kind yields no converter is not written, so it is absent when the output is
      // read back.
      ModelSerializer target = ElementFactory14.getInstance().create(key);
      if (target != null) {
        target.writeModel(element, child);
      }
    }
    return element;
  }
}
