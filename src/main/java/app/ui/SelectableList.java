/*
 * JList whose selection follows the mouse hover and can be moved by a relative step clamped to the
 * list bounds.
 */
package app.ui;

import javax.swing.JList;

public class SelectableList extends JList {

  /**
   * Adds the step to the current index and clamps it. With five items, index 3 plus 4 gives 4, and
   * with nothing selected a step of 1 gives 0; on an empty list the result is -1.
   */
  public void moveSelection(int i) {
    int selectedIndex = getSelectedIndex();
    int listSize = getModel().getSize();
    int newSelection = selectedIndex + i;
    if (newSelection < 0) newSelection = 0;
    if (newSelection >= listSize) newSelection = listSize - 1;
    super.setSelectedIndex(newSelection);
  }

  public SelectableList() {
    addMouseMotionListener(new HoverSelectionListener(this));
  }
}
