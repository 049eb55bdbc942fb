/*
 * Change handler for attribute elements. It reports the model type "Attribute" and treats only
 * seven property names as worth handling. A changed attribute maps to the single element that owns
 * it, and perform does nothing with the event.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

public class AttributeModelHandler implements ModelChangeHandler3 {

  public ModelElement5[] getClassModels(ModelElement5 modelelement, String s) {
    // The result always has length one; a null owner gives a one-element array holding null.
    Vector vector = new Vector(1);
    vector.add(modelelement.getOwner());
    return (ModelElement5[]) vector.toArray(new ModelElement5[vector.size()]);
  }

  public String getModelType() {
    return "Attribute";
  }

  public void perform(PropertyChangeEvent propertychangeevent) {
  }

  public boolean isRequiredToHandle(PropertyChangeEvent propertychangeevent) {
    String s = propertychangeevent.getPropertyName();
    if ("name".equals(s))
      return true;
    if ("type".equals(s))
      return true;
    if ("initialValue".equals(s))
      return true;
    if ("visibility".equals(s))
      return true;
    if ("javaDetail".equals(s))
      return true;
    if ("scope".equals(s))
      return true;
    if ("documentation".equals(s))
      return true;
    return false;
  }
}
