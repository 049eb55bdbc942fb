package app.ui;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JMenuBar;

/**
 * Provides accessors for the action groups, the tool bar, the menu bar
 * and the desktop of the project view.
 * 
 */
public interface ActionProvider {

    /**
 * Provides the collection of actions that are related to the FILE menu.
 */
    public ViewItem getFileActions();

    /**
 * Provides the collection of actions that are related to the EDIT menu.
 */
    public ViewItem getEditActions();

    /**
 * Provides the collection of actions that are related to the VIEW menu.
 */
    public ViewItem getViewActions();

    /**
 * Provides the collection of actions that are related to the DIAGRAM menu.
 */
    public ViewItem getDiagramActions();

    /**
 * Provides the collection of actions that are related to the TOOLS menu.
 */
    public ViewItem getToolActions();

    /**
 * Provides the collection of actions that are related to the ARRANGE menu.
 */
    public ViewItem getArrangeActions();

    /**
 * Returns the toolbar component that should be displayed for the
 * projects.
 */
    public JComponent getToolBar();

    /**
 * Returns the menu bar that should be displayed for the frame
 * in which the project view is displayed.
 */
    public JMenuBar getMenuBar();

    /**
 * Provides the collection of actions that are related to the HELP menu.
 */
    public ViewItem getHelpActions();

    /**
 * Provides the collection of actions that are related to the options menu.
 */
    public ViewItem getOptionActions();

    /**
 * Provides the collection of actions that are related to the windows menu.
 */
    public ViewItem getWindowActions();

    /**
 * Returns the desktop for which windows should be shown.
 * @return javax.swing.JDesktopPane
 */
    public JDesktopPane getDesktop();
}
