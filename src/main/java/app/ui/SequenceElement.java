/*
 * Value holder that adds order, label, type, name, alias and note to a ModelKey built from four
 * strings. copy builds a new element from the same four key strings and then copies each added
 * field. The strings are shared between original and copy.
 */
package app.ui;

public class SequenceElement extends ModelKey {
  private int order;
  private String label;
  private String type;
  /**
   * The kind codes are 0 for none, 1 for primary and 2 for secondary.
   */
  public static final int KIND_PRIMARY = 1;
  public static final int KIND_SECONDARY = 2;
  private String name;
  private String alias;
  private String note;
  public static final int KIND_NONE = 0;

  public SequenceElement(String first, String second, String third, String extra) {
    super(first, second, third, extra);
  }

  public String getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  /**
   * Protected, so only subclasses and package code can set the label; copy relies on this.
   */
  protected void setLabel(String s) {
    label = s;
  }

  public void setOrder(int i) {
    order = i;
  }

  public void setName(String s) {
    name = s;
  }

  public String getLabel() {
    return label;
  }

  public String getAlias() {
    return alias;
  }

  public ModelKey copy() {
    SequenceElement e = new SequenceElement(getFirst(), getSecond(), getThird(), getExtra());
    e.setLabel(getLabel());
    e.setAlias(getAlias());
    e.setOrder(getOrder());
    e.setName(getName());
    e.setType(getType());
    e.setNote(getNote());
    return e;
  }

  public void setAlias(String s) {
    alias = s;
  }

  public void setType(String s) {
    type = s;
  }

  public int getOrder() {
    return order;
  }

  public void setNote(String s) {
    note = s;
  }

  public String getNote() {
    return note;
  }
}
