/*
 * Stores a numeric range (start, end, current value, step) together with a label and a selected
 * index for other code to read. Each getter returns whatever its setter last wrote, and no method
 * relates one field to another, so nothing here keeps the current value between start and end.
 */
package app.ui;

/**
 * Plain holder of range, step, label and selection values. Setters store values as given, with no
 * range check.
 */
public class SyncBarModel extends Graphics2DRenderer
{
  public static final int ORIENTATION_VERTICAL = 0;
  public static final int ORIENTATION_HORIZONTAL = 1;
  /**
   * All four numeric fields default to 0.0, so a new model has start equal to end and a zero step
   * until the setters run.
   */
  private double startValue;
  private double endValue;
  private double currentValue;
  private double stepValue;
  /**
   * Null until setLabel is called.
   */
  private String label;
  /**
   * Starts at -1 until setSelectedIndex is called.
   */
  private int selectedIndex = -1;

  public final double getCurrentValue()
  {
    return this.currentValue;
  }

  public final void setCurrentValue(double currentValue)
  {
    this.currentValue = currentValue;
  }

  public final void setStartValue(double startValue)
  {
    this.startValue = startValue;
  }

  public final void setSelectedIndex(int selectedIndex)
  {
    this.selectedIndex = selectedIndex;
  }

  public final String getLabel()
  {
    return this.label;
  }

  public final double getStepValue()
  {
    return this.stepValue;
  }

  public final int getSelectedIndex()
  {
    return this.selectedIndex;
  }

  public final double getEndValue()
  {
    return this.endValue;
  }

  public final double getStartValue()
  {
    return this.startValue;
  }

  public final void setEndValue(double endValue)
  {
    this.endValue = endValue;
  }

  public final void setLabel(String label)
  {
    this.label = label;
  }

  public final void setStepValue(double stepValue)
  {
    this.stepValue = stepValue;
  }
}
