/*
 * Split pane that stores each divider move as the minimum width in the shared UI options, unless
 * the divider is near either edge.
 */
package app.ui;

import javax.swing.JSplitPane;

class DividerSplitPane extends JSplitPane {
    private final SplitLayoutPanel splitPanel;

    DividerSplitPane(SplitLayoutPanel panel, int orientation, boolean continuousLayout) {
        super(orientation, continuousLayout);
        splitPanel = panel;
    }

    public void setDividerLocation(int location) {
        super.setDividerLocation(location);
        // Only locations more than 5 pixels from both edges are stored; with a width of 400,
        // location 200 is saved, while 3 or 397 only move the divider.
        if (location > 5 && location < getWidth() - 5) {
            UiOptions opts = OptionsManager.getInstance().getUIOptions();
            opts.setMinWidth(location);
        }
    }
}
