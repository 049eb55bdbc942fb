/*
 * Supplies a view item with a fixed name and description and the diagram tree panel's icon. The
 * component it shows comes from the main controller's frame manager.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * View item for the diagram tree: its component is the frame manager's diagram tree panel.
 */
public class DiagramTreeViewTab implements ViewItem {
  /**
   * Set once by the constructor; getComponent needs it to be non-null.
   */
  private MainController mainController;

  public String getDescription() {
    return "Diagram Tree View";
  }

  public String getName() {
    return "Diagram Tree View";
  }

  public ImageIcon getIcon() {
    return DiagramTreePanel.TREE_ICON;
  }

  public DiagramTreeViewTab(MainController mainController) {
    this.mainController = mainController;
  }

  /**
   * The frame manager's panel is fetched on every call instead of being held here.
   */
  public JComponent getComponent() {
    return mainController.getFrameManager().getPropertyModel();
  }
}
