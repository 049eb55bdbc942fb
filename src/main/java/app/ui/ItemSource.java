/*
 * Accepts a PrintPane visitor and reports an item count.
 */
package app.ui;

public interface ItemSource {
  void accept(PrintPane visitor);
  int getCount();
}
