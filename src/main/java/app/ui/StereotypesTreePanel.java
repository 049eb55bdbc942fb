/*
 * Empty panel that supplies a title, browser text and icon for a stereotypes view; refresh,
 * addListener and setRootModel do nothing.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class StereotypesTreePanel extends JPanel implements IconProvider {
   public static final String TREE_VIEW_TITLE = "Stereotypes Tree View";
   public static final String BROWSER_TITLE = "Stereotypes Broswer";
   public static final ImageIcon ICON;

   public String getText() {
      return "Stereotypes Broswer";
   }

   public ImageIcon getIcon() {
      return ICON;
   }

   public void refresh() {
   }

   public void addListener(ElementEventListener listener) {
   }

   public void setRootModel(Project2 project) {
   }

   public String getViewTitle() {
      return "Stereotypes Tree View";
   }

   static {
      // The icon is read once from ClassifierIcons, when the class is initialised.
      ICON = ClassifierIcons.STEREOTYPES_ICON;
   }
}
