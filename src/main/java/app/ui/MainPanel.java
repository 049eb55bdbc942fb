/*
 * Its only setup is the layout manager, so children added with BorderLayout constraints are placed
 * by region.
 */
package app.ui;

import java.awt.BorderLayout;


/**
 * Content of the main window: MainWindowController puts the card panel in the centre and the
 * status bar at the bottom, so it lays out with a BorderLayout.
 */
public class MainPanel extends ViewNodeBase {

    public MainPanel() {
        setLayout(new BorderLayout());
    }
}
