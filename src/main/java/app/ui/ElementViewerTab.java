/*
 * Describes the Element Viewer tab: a fixed name and description, the element icon, and as its
 * component the owner frame manager's current document, fetched anew on each call.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ElementViewerTab implements ViewItem {
  
  private MainController owner;
  public String getName() {
    return "Element Viewer";
  }

  public ImageIcon getIcon() {
    return ClassifierIcons.elementIcon;
  }

  public ElementViewerTab(MainController newMainController) {
    owner = newMainController;
  }

  public JComponent getComponent() {
    return owner.getFrameManager().getDocument();
  }

  public String getDescription() {
    return "Element Viewer";
  }
}
