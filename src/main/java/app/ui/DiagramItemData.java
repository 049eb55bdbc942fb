/*
 * Mutable holder for one diagram item's name, label, value, level, position and visibility, with a
 * getter and setter for each.
 */
package app.ui;

public class DiagramItemData {

  ////////////////////////////////////////////////////////////////////////////
  // Class Members

  protected int level;
  private String name;
  protected String label;
  protected int position;
  protected Object value;
  /**
   * Items start visible; level and position start at zero, and label and value stay null until
   * set.
   */
  private boolean visible = true;

  public void setPosition(int position) {
    this.position = position;
  }

  public DiagramItemData(String name) {
    this.name = name;
  }

  public void setValue(Object value) {
    this.value = value;
  }

  public String getLabel() {
    return label;
  }

  public void setName(String value) {
    this.name = value;
  }

  public String getName() {
    return name;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }

  public Object getValue() {
    return value;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getPosition() {
    return position;
  }

  public int getLevel() {
    return level;
  }
}
