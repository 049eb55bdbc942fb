// Stand-in for the Rose petal parser library, which no registry serves: an "@12" reference to
// the view that carries tag 12.
package cb.petal;

public class Tag implements PetalNode {
  private int value;

  public Tag(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public String toString() {
    return "@" + value;
  }
}
