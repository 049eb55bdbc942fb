/*
 * View entry titled "Model Tree View" with the tree icon; its component is fetched from the
 * controller's frame manager inspector on each getComponent call, not stored.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ModelTreeViewTab implements ViewItem {
  private MainController mainController;

  public String getDescription() {
    return "Model Tree View";
  }

  public String getName() {
    return "Model Tree View";
  }

  public ImageIcon getIcon() {
    return Icons.treeIcon;
  }

  public ModelTreeViewTab(MainController mainController) {
    this.mainController = mainController;
  }

  public JComponent getComponent() {
    return mainController.getFrameManager().getInspector();
  }
}
