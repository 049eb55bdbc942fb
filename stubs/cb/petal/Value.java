// Stand-in for the Rose petal parser library, which no registry serves: a
// "(value cardinality "0..n")" of a .mdl file.
package cb.petal;

public class Value implements PetalNode {
  private String valueType;
  private PetalNode value;

  public Value(String valueType, PetalNode value) {
    this.valueType = valueType;
    this.value = value;
  }

  public String getValueType() {
    return valueType;
  }

  public PetalNode getValue() {
    return value;
  }

  public String toString() {
    return "(value " + valueType + " " + value + ")";
  }

  public String getStringValue() {
    return value instanceof Literal ? ((Literal) value).getValue() : null;
  }
}
