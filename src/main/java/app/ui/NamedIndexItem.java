/*
 * Abstract item holding a settable index and a name. The name starts as a fresh IdGenerator2
 * base-64 id until it is replaced.
 */
package app.ui;

public abstract class NamedIndexItem {

  public void setName(String s) {
    name = s;
  }

  public NamedIndexItem(int i) {
    index = -1;
    setIndex(i);
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int i) {
    index = i;
  }

  public String getName() {
    return name;
  }

  private String name = IdGenerator2.nextBase64Id();
  private int index;

}
