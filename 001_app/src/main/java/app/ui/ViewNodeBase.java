package app.ui;

import javax.swing.JPanel;

/**
 * Panel base of the views shown in the main window's content area.
 */
public abstract class ViewNodeBase extends JPanel {
}
