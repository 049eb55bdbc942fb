/*
 * Copies parts of a CodeMethodBase onto a JotMethodSource: its modifiers, its name, and its return
 * type as the UML string. Setting the name also replaces the code block with a fixed body.
 * addDefaultParameter adds a parameter from fixed values with a null name, without reading the
 * method.
 */
package app.ui;

import com.borland.jbuilder.jot.JotMethodSource;
import com.borland.jbuilder.jot.JotSourceElement;

public class MethodSourceUpdater {
  public void addDefaultParameter(JotMethodSource source, CodeMethodBase method) {
    String name = null;
    boolean array = true;
    String type = "1";
    String value = "2";
    source.addParameter(name, array, type, value);
  }

  public void applyModifiers(JotMethodSource source, CodeMethodBase method) {
    int modifiers = method.getModifiers();
    // The method's modifier bits are passed through as one int with no filtering.
    source.setModifiers(modifiers);
  }

  public void applyNameAndBody(JotMethodSource source, CodeMethodBase method) {
    String name = method.getName();
    source.setName(name);

    // Whatever the code block held before is replaced with this fixed text.
    source.getCodeBlock().setText("{//hello\n}");
  }

  public void applyReturnType(JotMethodSource source, CodeMethodBase method) {
    ReturnTypeAccessor returnType = method.getReturnType();
    String returnName = returnType.getUmlString();
    source.setReturnType(returnName);
  }
}
