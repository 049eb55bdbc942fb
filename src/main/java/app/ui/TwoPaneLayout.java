/*
 * Stacks two named components, "first" above "second", each as wide as the container. When both
 * are visible they split the height; when only one is visible it gets all of it.
 */
package app.ui;

import java.awt.Container;

public class TwoPaneLayout extends TwoComponentLayout {
    public void layoutContainer(Container container) {
        int height = container.getHeight();
        if (getComponentByName("first") != null && getComponentByName("first").isVisible() && getComponentByName("second") != null && getComponentByName("second").isVisible()) {
            // The odd pixel goes to the first pane: a height of 101 gives the first pane 51 rows
            // at y 0 and the second pane 50 rows at y 51.
            getComponentByName("first").setSize(container.getWidth(), height / 2 + (height % 2));
            getComponentByName("second").setSize(container.getWidth(), height / 2);
            // Only y is changed, so each pane keeps its current x.
            getComponentByName("first").setLocation(getComponentByName("first").getX(), 0);
            getComponentByName("second").setLocation(getComponentByName("second").getX(), height / 2 + (height % 2));
            getComponentByName("first").doLayout();
            getComponentByName("second").doLayout();
        } else if (getComponentByName("first") != null && getComponentByName("first").isVisible()) {
            getComponentByName("first").setSize(container.getWidth(), height);
            getComponentByName("first").setLocation(getComponentByName("first").getX(), 0);
            getComponentByName("first").doLayout();
        } else if (getComponentByName("second") != null && getComponentByName("second").isVisible()) {
            getComponentByName("second").setSize(container.getWidth(), height);
            getComponentByName("second").setLocation(getComponentByName("second").getX(), 0);
            getComponentByName("second").doLayout();
        }
    }
}
