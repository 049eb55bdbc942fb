/*
 * Reacts to property changes on an association end by copying them onto the element that the end's
 * referencedAttribute choice selects. isRequiredToHandle accepts five property names. perform then
 * copies name and visibility, clears the selection on navigable, and re-points the selected
 * element's type binding on modelElementChanged. getClassModels returns one element: the
 * container's from-elements when the given link is the container's root element, otherwise its
 * to-elements.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

public class AssociationEndListener implements ModelChangeHandler3 {
  public AssociationEndListener() {
    
  }

  public ModelElement5[] getClassModels(ModelElement5 model,
                                         String direction)
  {
    Vector components = new Vector();

    // The cast requires model to be a ModelElementLink; any other type throws ClassCastException.
    ModelElementLink container = (ModelElementLink) model;
    ElementContainer4 containerModel = container.getOwningContainer();

    if (containerModel.getRootElement() == container) {
      ModelElement5 sourceModel = containerModel.getFromElements();
      components.add(sourceModel);
    } else {
      ModelElement5 targetModel = containerModel.getToElements();
      components.add(targetModel);
    }

    return ((ModelElement5[]) components.toArray(new ModelElement5[components.size()]));
  }

  public String getModelType() {
    return ("AssociationEnd");
  }

  public void perform(PropertyChangeEvent event) {
    String name = event.getPropertyName();
    Object value = event.getNewValue();
    ModelElement5 model = (ModelElement5) event.getSource();
    ElementChoice link = (ElementChoice) model.getAttribute("referencedAttribute");
    ModelElement5 link_model = link.getSelectedElement();

    // A selected element with no parent is treated as detached, so the selection is cleared and
    // the change is not copied anywhere.
    if ((link_model != null) && (link_model.getParent() == null)) {
      link_model = null;
      link.trySelect(null);
    }

    if (link_model != null) {
      if ("name".equals(name)) {
        link_model.setProperty(name, (String) value);
      } else if ("visibility".equals(name)) {
        link_model.setProperty(name, (String) value);
      } else if ("multiplicity".equals(name)) {
        // Multiplicity passes isRequiredToHandle but is only logged here, so the linked element is
        // left as it was.
        Log.logLine("not yet handle of multiplicity changed");
      } else if ("navigable".equals(name)) {
        link.trySelect(null);
      } else if ("modelElementChanged".equals(name)) {
        ValueBinding type = (ValueBinding) link_model.getAttribute("type");

        ModelElement5 node = null;
        String s = null;

        // A model element value sets the type by reference and a String sets it as literal text;
        // any other value leaves the type unchanged.
        if (value instanceof ModelElement5) {
          node = (ModelElement5) value;
          type.setTarget(node);
        } else if (value instanceof String) {
          s = (String) value;
          type.setLiteral(s);
        }
      }
    }
  }

  /**
   * Any name outside these five returns false, so perform is asked only about name, visibility,
   * multiplicity, navigable and modelElementChanged.
   */
  public boolean isRequiredToHandle(PropertyChangeEvent event) {
    boolean result = false;
    String name = event.getPropertyName();

    if ("visibility".equals(name)) {
      result = true;
    } else if ("multiplicity".equals(name)) {
      result = true;
    } else if ("navigable".equals(name)) {
      result = true;
    } else if ("name".equals(name)) {
      result = true;
    } else if ("modelElementChanged".equals(name)) {
      result = true;
    }

    return (result);
  }

}
