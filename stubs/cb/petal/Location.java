// Stand-in for the Rose petal parser library, which no registry serves: an "(x, y)" pair of a
// .mdl file.
package cb.petal;

public class Location implements PetalNode {
  private double first;
  private double second;

  public Location(double first, double second) {
    this.first = first;
    this.second = second;
  }

  public double getFirstValue() {
    return first;
  }

  public double getSecondValue() {
    return second;
  }

  public String toString() {
    return "(" + first + ", " + second + ")";
  }
}
