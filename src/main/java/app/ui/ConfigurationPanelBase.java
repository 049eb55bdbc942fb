package app.ui;

/**
 * Base class for the diagram menu bar with two additional menus.
 */
public abstract class ConfigurationPanelBase extends DiagramMenuBar
{

  protected NavigateMenu primaryPanel;

  protected BuildMenu secondaryPanel;

  protected abstract NavigateMenu createPrimaryPanel();

  protected abstract BuildMenu createSecondaryPanel();

  /**
   * The create methods' results are discarded here, so their implementations have to assign
   * primaryPanel and secondaryPanel for addMenuItems to add them.
   */
  protected void initialize()
  {
    super.initialize();
    createPrimaryPanel();
    createSecondaryPanel();
  }

  /**
   * Adds the menus in display order.
   */

  protected void addMenuItems()
  {
    // Menu order: view, file, edit, the two panels, tools, help, window.
    add(super.viewMenu);
    add(super.fileMenu);
    add(super.editMenu);
    add(primaryPanel);
    add(secondaryPanel);
    add(super.toolsMenu);
    add(super.helpMenu);
    add(super.windowMenu);
  }

}
