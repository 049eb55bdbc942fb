/*
 * Context menu for a diagram node in the tree. bind accepts only AbstractDiagram elements: it
 * stores the diagram and the tree, then builds items whose labels include the diagram's name, each
 * with a listener constructed with this menu. The package-private actions forward the bound
 * diagram to its owner (release, unlink, update, create view, unregister) or rename it. bind must
 * run before any action, since every action reads the diagram field.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class DiagramPopupMenu extends ContextMenuItem {
   private AbstractDiagram diagram;

   private JMenuItem renameItem;

   private JMenuItem openSpecItem;

   private JMenuItem openItem;

   private JMenuItem closeItem;

   private JMenuItem deleteItem;

   /**
    * Only the rename and delete items get fixed text and icons here; the other three are labelled
    * in buildMenu because their text needs the bound diagram's name.
    */
   public DiagramPopupMenu() {
      super();
      openItem = new JMenuItem();
      closeItem = new JMenuItem();
      openSpecItem = new JMenuItem();
      renameItem = new JMenuItem("Rename...", Icons3.RENAME);
      deleteItem = new JMenuItem("Delete", Icons3.DELETE);
   }

   /**
    * Each call attaches fresh listeners and separators, so the menu expects one build per bind.
    */
   private void buildMenu() {
      openSpecItem.setText("Open "
         + diagram.getName()
         + " Specification...");
      openSpecItem.setIcon(Icons3.OPEN_SPEC);
      openSpecItem.addActionListener(new RefreshActionListener33(this));
      add(openSpecItem);

      openItem.setText("Open " + diagram.getName());
      openItem.setIcon(Icons3.OPEN);
      openItem.addActionListener(new DelegatingActionListener50(this));
      add(openItem);

      closeItem.setText("Close " + diagram.getName());
      closeItem.setIcon(Icons3.CLOSE);
      closeItem.addActionListener(new ExecuteListener6(this));
      add(closeItem);

      // The separators split the menu into four groups: open/close, rename/delete, refresh and
      // sorting.
      addSeparator();

      renameItem.addActionListener(new ActionRunner4(this));
      add(renameItem);
      deleteItem.addActionListener(new ButtonActionListener2(this));
      add(deleteItem);

      addSeparator();
      addRefreshItem();

      addSeparator();
      addSortingMenu();
   }

   /**
    * Hands the bound diagram to its owner's releaseDiagram; bind must have set the diagram first.
    */
   final void hideDiagram() {
      diagram.getOwner().releaseDiagram(diagram);
   }

   /**
    * Any element that is not an AbstractDiagram is ignored, so neither the fields nor the items
    * change.
    */
   public void bind(Object element, ExpandableTree tree) {
      if (element instanceof AbstractDiagram) {
         diagram = (AbstractDiagram) element;
         this.tree = tree;
         buildMenu();
      }
   }

   final void removeDiagram() {
      diagram.getOwner().unlinkDiagram(diagram);
   }

   final void showDiagram() {
      diagram.getOwner().updateDiagram(diagram);
   }

   final void openDiagram() {
      diagram.getOwner().createView(diagram, true);
   }

   /**
    * Asks for a new name and renames the diagram.
    */
   final void renameDiagram() {
      // The dialog is parented on the root of the invoking component and is pre-filled with the
      // current diagram name.
      String name = Dialogs.showInputDialog(SwingUtilities
         .getRoot(getInvoker()), "Input the new name.", diagram
         .getName());

      // Only a null answer is skipped; an empty string is still applied as the new name.
      if (name != null)
         diagram.setName(name);
   }

   /**
    * Deletes the diagram, asking for confirmation first when the option is set.
    */
   final void confirmDelete() {
      // When the confirm option is off, the diagram is unregistered at once without asking.
      if (OptionsManager.getInstance().getGeneralOptions()
         .isConfirmDelete()) {
         // Only a Yes answer deletes; any other answer keeps the diagram.
         if (Dialogs.showConfirmDialog(SwingUtilities
            .getRoot(getInvoker()), "Are you sure you want to delete diagram \""
            + diagram.getName()
            + "\" ?", "Delete", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
            diagram.getOwner().unregisterDiagram(diagram);
      } else
         diagram.getOwner().unregisterDiagram(diagram);
   }
}
