/*
 * Link between two IndexedElement ends that compares their indices to tell whether one link
 * encloses, or runs alongside, another. The head is the start end and the tail is the end; both
 * getters cast, so those ends must be IndexedElement.
 */
package app.ui;

public class OrderedLink extends EdgeEnds {

  private boolean reversed;

  private int priority;

  public boolean isReversed() {
    return this.reversed;
  }

  /**
   * True when this link starts no later and ends no earlier than l, with at least one of the two
   * strict. For example, 1..5 against 2..4 or 1..4 is true, while 1..5 against 1..5 is false.
   */
  public boolean isBefore(OrderedLink l) {
    int s = getHeadEnd().getIndex();
    int e = getTailEnd().getIndex();
    int s2 = l.getHeadEnd().getIndex();
    int e2 = l.getTailEnd().getIndex();
    if (s < s2 && e > e2) {
      return true;
    }
    if (s == s2 && e > e2) {
      return true;
    }
    if (e == e2 && s < s2) {
      return true;
    }
    return false;
  }

  /**
   * Both attach methods set the end and make the element point back to this link as owner, keeping
   * the two sides in step.
   */
  public void attachTo(IndexedElement elm) {
    setEnd(elm);
    elm.setOwner(this);
  }

  public boolean isParallelTo(OrderedLink l) {
    int s = getHeadEnd().getIndex();
    int e = getTailEnd().getIndex();
    int s2 = l.getHeadEnd().getIndex();
    int e2 = l.getTailEnd().getIndex();
    if (s == s2 && e == e2) {
      return true;
    }
    return false;
  }

  public IndexedElement getTailEnd() {
    return (IndexedElement) getEnd();
  }

  public IndexedElement getHeadEnd() {
    return (IndexedElement) getStart();
  }

  public void setReversed(boolean r) {
    this.reversed = r;
  }

  public void attachFrom(IndexedElement elm) {
    setStart(elm);
    elm.setOwner(this);
  }
}
