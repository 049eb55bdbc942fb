/*
 * Listener that asks the owning scrolling tool bar to scroll left each time an action event
 * arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickActionListener implements ActionListener {
    private final ScrollingToolBar toolBar;

    public void actionPerformed(ActionEvent actionEvent) {
        this.toolBar.scrollLeft();
    }

    ClickActionListener(ScrollingToolBar scrollingToolBar) {
        this.toolBar = scrollingToolBar;
    }
}
