/*
 * Saves a diagram element to XML through the base writer, then appends its activations as nested
 * Activations and ActivationData nodes.
 */
package app.ui;

import java.util.Vector;

public abstract class XmiDiagramWriter extends ShapeModelBase
{ public XmlElementWrapper saveElement(XmlElementWrapper xmlValue, DiagramElement5 value, Vector opensInEditor)
  { XmlElementWrapper result = null;
    // Any throwable is logged rather than thrown, including a failed cast to ActivationCollection.
    // The caller gets null if the base save failed, or a node with partly written activations.
    try
    { result = super.saveElement(xmlValue, value, opensInEditor);
      ActivationCollection activations = (ActivationCollection)value;
      writeActivations(activations, result);
    }
    catch (Throwable throwable)
    { Log.logThrowableError(throwable);
    }
    return result;
  }

  /**
   * Recurses so each activation's children go under its own ActivationData node. An empty list
   * writes nothing, not even the Activations node.
   */
  private static void writeActivations(ItemList29 activations, XmlElementWrapper parent)
  { if (!activations.isEmpty())
    { XmlElementWrapper activationsNode = parent.addChild("Activations");
      TreeNode9[] activationArray = activations.toArray();
      for (TreeNode9 activation : activationArray)
      { XmlElementWrapper activationNode = activationsNode.addChild("ActivationData");
        // y holds the activation's depth, height its level, and id its name.
        activationNode.setIntAttribute("y", activation.getDepth());
        activationNode.setIntAttribute("height", activation.getLevel());
        activationNode.setAttribute2("id", activation.getName());
        // Each TreeNode9 is passed as an ItemList29, so its children are written beneath its node.
        writeActivations(activation, activationNode);
      }
    }
  }
}
