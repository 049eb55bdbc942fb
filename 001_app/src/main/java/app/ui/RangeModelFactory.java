package app.ui;

public class RangeModelFactory extends ModelFactory {
  private static final String MIN_KEY = "min";
  private static final String MAX_KEY = "max";
  private static final String STEP_KEY = "step";

  /**
   * max goes to red, min to blue and step to green of a ColorEditorSettings.
   */
  public CellEditorProvider createModel(XmlElementWrapper paramPreferences) {
    ColorEditorSettings localColorEditorSettings = new ColorEditorSettings();
    localColorEditorSettings.setRed(paramPreferences.getIntValue("max"));
    localColorEditorSettings.setBlue(paramPreferences.getIntValue("min"));
    localColorEditorSettings.setGreen(paramPreferences.getIntValue("step"));
    return localColorEditorSettings;
  }
}
