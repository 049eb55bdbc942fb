/*
 * Holds the UIManager key strings for the side pane, tabbed pane and dockable title fonts.
 */
package elbedor.ui;

public interface UiFontKeys {
   String SIDE_PANE_FONT_KEY = "SidePane.font";
   String TABBED_PANE_FONT_KEY = "JideTabbedPane.font";
   String DOCKABLE_TITLE_FONT_KEY = "DockableFrameTitlePane.font";
}
