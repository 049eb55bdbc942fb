/*
 * Layout that gives the components registered as "first" and "second" the parent's full height.
 * When both are visible it splits the width between them; when only one is visible, that one gets
 * the whole width. Vertical positions are left as they were.
 */
package app.ui;

import java.awt.Container;

public class SplitPaneLayout extends TwoComponentLayout {

  public SplitPaneLayout() {
  }

  public void layoutContainer(Container parent) {
    int width = parent.getWidth();
    if(getComponentByName("first") != null && getComponentByName("first").isVisible() && getComponentByName("second") != null && getComponentByName("second").isVisible()) {
      // With width 101, first gets 51 and second gets 50. Second is placed at x 0 and first at x
      // 50, so first sits on the right.
      getComponentByName("first").setSize(width / 2 + width % 2, parent.getHeight());
      getComponentByName("second").setSize(width / 2, parent.getHeight());
      getComponentByName("first").setLocation(width / 2, getComponentByName("first").getY());
      getComponentByName("second").setLocation(0, getComponentByName("second").getY());
      getComponentByName("first").doLayout();
      getComponentByName("second").doLayout();
    } else if(getComponentByName("first") != null && getComponentByName("first").isVisible()) {
      getComponentByName("first").setSize(width, parent.getHeight());
      getComponentByName("first").setLocation(0, getComponentByName("first").getY());
      getComponentByName("first").doLayout();
    } else if(getComponentByName("second") != null && getComponentByName("second").isVisible()) {
      getComponentByName("second").setSize(width, parent.getHeight());
      getComponentByName("second").setLocation(0, getComponentByName("second").getY());
      getComponentByName("second").doLayout();
    }
  }
}
