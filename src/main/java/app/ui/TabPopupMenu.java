/*
 * Builds the popup menu for a project tree tab and carries out two of its actions. The constructor
 * creates the menu items, stores the tree and repository, then calls buildMenu. buildMenu adds,
 * with separators between groups, rename, an update-project item when ElementKind is enabled,
 * sorting, the data-types toggle, then refresh and collapse items. rename edits the repository's
 * project name, and setShowDataTypes sets visibility on the tree's model.
 */
package app.ui;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

public class TabPopupMenu extends ProjectTreeMenu {

   private JMenuItem collapseAllItem3, renameItem, expandAllItem3;
   private DataTypeRepository node;

   JCheckBoxMenuItem showDataTypesItem = new JCheckBoxMenuItem("Show Data Types");

   /**
    * A cancelled dialog (null) leaves the name unchanged.
    */
   final void rename() {
      // The dialog is parented to the invoker's root window and prefilled with the current name.
      // An empty string is not null, so it is passed to setProjectName.
      String newName = Dialogs.showInputDialog(SwingUtilities.getRoot(getInvoker()), "Input the new name.", node.getName());
      if (newName != null) {
         node.setProjectName(newName);
      }
   }

   private void buildMenu() {

      renameItem.setIcon(Icons3.RENAME_ICON);
      renameItem.addActionListener(new ButtonActionListener12(this));
      add(renameItem);

      if (ElementKind.getInstance().isEnabled()) {
         addSeparator();
         addUpdateProjectItem();
      }

      addSeparator();
      // The extra separator is added only when addSortingMenu returns true.
      if (addSortingMenu()) {
         addSeparator();
      }
      // The show-data-types toggle appears only for a ModelTreeView2 model. It starts from the
      // model's current visibility.
      TreeModel  model =   tree.getModel();
      if(model instanceof ModelTreeView2) {
    	  ModelTreeView2 mtv=(ModelTreeView2)model;
          showDataTypesItem.addActionListener(new ToggleListener2(this));
          add(showDataTypesItem);
          showDataTypesItem.setSelected(mtv.isAllVisible());
          addSeparator();
    	  
      }

      addRefreshItem();
      addCollapseAllItems();
   }

   /**
    * Does nothing for tree models other than ModelTreeView2.
    */
   void setShowDataTypes(boolean showDataTypes) {
	   TreeModel  model =   tree.getModel();
	      if(model instanceof ModelTreeView2) {
	    	  ModelTreeView2 mtv=(ModelTreeView2)model;
	    	  mtv.setAllVisible(showDataTypes);
	    	  
	      }
   }

   /**
    * The menu items must exist before buildMenu, which uses renameItem.
    */
   public TabPopupMenu(ExpandableTree expandableTree, DataTypeRepository tab) {
      renameItem = new JMenuItem("Rename...");
      collapseAllItem3 = new JMenuItem("Collapse All");
      expandAllItem3 = new JMenuItem("Expand All");
      // The tree must be set before buildMenu, which reads tree.getModel().
      tree =expandableTree;
      node = tab;
      buildMenu();
   }
}
