/*
 * Declares typed property reads by name: a property as an int, string, boolean or plug-in
 * ModelElement, plus the wrapped program element.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;

/**
 * A plug-in model element that wraps an element of the program's model and reads its properties
 * from it.
 */
public interface PropertyHolder {
  ModelElement5 getModelElement();

  ModelElement getPropertyAsModelElement(String name);

  int getPropertyAsInt(String name);

  String getPropertyAsString(String name);

  boolean getPropertyAsBoolean(String name);
}
