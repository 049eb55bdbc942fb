package app.ui;

import java.util.Iterator;

/**
 * Reads the activations of a node.
 */
public abstract class ActivationsReader extends ConnectorStyleApplier {
  /**
   * Loads the activations of the specified node, recursively.
   * @param activations the node to store the activations in
   * @param node an XML node containing loaded attributes
   */
  private static void loadActivations(ItemList29 activations, XmlElementWrapper node) {
    // Each child of Activations becomes a TreeNode9 built from its y, height and id, and a null
    // result adds nothing.
    XmlElementWrapper item = node.getOrCreate("Activations", 0);
    if (item != null) {
      Iterator iterator = item.iterateNodes();
      while (iterator.hasNext()) {
        TreeNode9 activation = new TreeNode9();
        activations.add(activation);
        XmlElementWrapper activationNode = (XmlElementWrapper) iterator.next();
        activation.setDepth(activationNode.getIntValue("y"));
        activation.setLevel(activationNode.getIntValue("height"));
        activation.setName(activationNode.getStringValue("id"));
        // Recurses into the child, so nested Activations elements become nested nodes to any
        // depth.
        loadActivations(activation, activationNode);
      }
    }
  }

  /**
   * Applies the style and then loads the activations from a model node.
   * @param input the node to load the settings from
   * @param out the object to load the settings to
   */
  protected void loadFromModel(XmlElementWrapper input, ActivationCollection out, ItemCollection24 context) {
    // The style is applied before the activations are read. out must also be a ShapeElement, or
    // the cast throws ClassCastException.
    applyStyle(input, (ShapeElement) out, context);
    loadActivations(out, input);
  }
}
