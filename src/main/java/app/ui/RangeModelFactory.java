/*
 * Builds editor settings from an XML element's integer attributes: max goes into the red field,
 * min into blue and step into green.
 */
package app.ui;

public class RangeModelFactory extends ModelFactory {
  private static final String MIN_KEY = "min";
  private static final String MAX_KEY = "max";
  private static final String STEP_KEY = "step";

  public CellEditorProvider createModel(XmlElementWrapper element) {
    ColorEditorSettings settings = new ColorEditorSettings();
    settings.setRed(element.getIntValue("max"));
    settings.setBlue(element.getIntValue("min"));
    settings.setGreen(element.getIntValue("step"));
    return settings;
  }
}
