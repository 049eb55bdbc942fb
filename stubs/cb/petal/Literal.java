// Stand-in for the Rose petal parser library, which no registry serves: a number or a
// TRUE/FALSE of a .mdl file, kept as its text.
package cb.petal;

public class Literal implements PetalNode {
  private String value;

  public Literal(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public String toString() {
    return value;
  }
}
