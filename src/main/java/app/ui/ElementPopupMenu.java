/*
 * Context menu for a DiagramManager node in the tree. bind keeps the element and the tree, then
 * builds a rename item that prompts for a new project name, an update-project item when
 * ElementKind is enabled, the sorting menu, and the collapse and expand entries.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

public class ElementPopupMenu extends ContextMenuItem {
   private DiagramManager element;
   private JMenuItem renameItem;
   private JMenuItem expandAllItem2;
   private JMenuItem collapseAllItem2;
   
   /**
    * Only labels are set here; the rename icon and listener are attached in buildMenu.
    */
   public ElementPopupMenu() {
      super();
      renameItem = new JMenuItem("Rename...");
      collapseAllItem2 = new JMenuItem("Collapse All");
      expandAllItem2 = new JMenuItem("Expand All");
   }
   
   private void buildMenu() {
      renameItem.setIcon(Icons3.RENAME);
      renameItem.addActionListener(new ClearOptionsListener(this));
      add(renameItem);
      if (ElementKind.getInstance().isEnabled()) {
         addSeparator();
         addUpdateProjectItem();
      }
      addSeparator();
      // The second separator is added only when addSortingMenu reports that it added
      // something.
      if(addSortingMenu()){
         addSeparator();
      }
      addCollapseExpandItems();
      addCollapseAllItems();
   }
   
   /**
    * Asks for a new name and renames the element.
    */
   final void renameElement() {
      // The dialog is pre-filled with the current project name, and a null answer leaves the name
      // unchanged.
      String name = Dialogs.showInputDialog(SwingUtilities
            .getRoot(getInvoker()), "Input the new name.", element.getProjectName());
      if (name != null)
         element.setProjectName(name);
   }
   
   public void bind(Object element , ExpandableTree tree) {

      // Any other element type is ignored, and the menu is not built.
      if (element instanceof DiagramManager) {
        this.element = (DiagramManager)element;
        this.tree = tree;
        buildMenu();
      } 

   }
}
