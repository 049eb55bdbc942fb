/*
 * Flag state that holds an int scale, initialized from the project tree options margin.
 */
package app.ui;

public class ScaleSetting extends FlagState {
  private int scale = OptionsManager.getInstance().getProjectTreeOptions().getMargin();

  public void setScale(int v) {
    scale = v;
  }

  public int getScale() {
    return scale;
  }
}
