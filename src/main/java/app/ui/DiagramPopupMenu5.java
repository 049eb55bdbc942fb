/*
 * Builds the popup menu of a model tree and carries out its commands. The constructor creates all
 * four items first, then addModelItems adds only the items that the tree's model supports: the
 * filter item for an ElementHolder3 model, check boxes for a ModelTreeView2 model, then sorting,
 * refresh, collapse-all and, for a ModelTree5 tree, the diagram item. The package-private methods
 * below are the actions the menu offers; each one reads the tree's current model at call time and
 * casts it only after an instanceof test.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

public class DiagramPopupMenu5 extends ProjectTreeMenu implements Icons3 {
    private JMenuItem showDiagramItem;
    private JMenuItem filterItem;
    JCheckBoxMenuItem  showRelationshipsItem;
    JCheckBoxMenuItem showDataTypesItem;

    /**
     * The items must exist before addModelItems runs, because it sets their icons, listeners and
     * selection state.
     */
    public DiagramPopupMenu5 (ExpandableTree tree) {
        super(tree);
        showDiagramItem = new JMenuItem("Show Diagram View");
        filterItem = new JMenuItem("Filter Model");
        showRelationshipsItem = new JCheckBoxMenuItem("Show Relationships");
        showDataTypesItem = new JCheckBoxMenuItem("Show Data Types");
        addModelItems(tree);
    }

    /**
     * Each call adds another listener to the same item, so it runs just once, from addModelItems.
     */
    private void addDiagramItem() {
        if (tree instanceof ModelTree5) {
            final javax.swing.Icon icon = I;
            showDiagramItem.setIcon(icon);
            showDiagramItem.addActionListener(new ActionForwarder20(this));
            add(showDiagramItem);
        }
    }
     private void addModelItems(ExpandableTree tree) {
         TreeModel model = tree.getModel();
         boolean holdsItems = false;
         boolean hasItems = false;
         if (model instanceof ElementHolder3) {
             final javax.swing.Icon icon = Icons3.L;
             filterItem.setIcon(icon);
             filterItem.addActionListener(new SubmitActionListener(this));
             add(filterItem);
             // Nested inside the filter branch, so the relationships check box appears only when
             // the model is both an ElementHolder3 and a ModelTreeView2; its initial tick comes
             // from isAllExpanded.
             if (model instanceof ModelTreeView2) {
                 showRelationshipsItem.setSelected(((ModelTreeView2) model).isAllExpanded());
                 showRelationshipsItem.addActionListener(
                    new CheckBoxListener5(this));
                 add(showRelationshipsItem);
             }
             holdsItems = true;
         }
         // Independent of the filter branch: any ModelTreeView2 model gets the data-types check
         // box, ticked from isAllVisible.
         if (model instanceof ModelTreeView2) {
             ModelTreeView2 treeModel = (ModelTreeView2) model;
             showDataTypesItem.setSelected(treeModel.isAllVisible());
             showDataTypesItem.addActionListener(
                    new ToggleListener5(this));
             add(showDataTypesItem);
             hasItems = true;
         }
         // One separator closes the model-specific group, and only when at least one of its items
         // was added, so an unsupported model gets no leading separator.
         if (holdsItems || hasItems) {
              addSeparator();
         }
         // A separator follows the sorting entries only when addSortingMenu returns true.
         if (addSortingMenu()) {
             addSeparator();
         }
         addRefreshItem();
         addSeparator();
         addCollapseAllItems();
         // The diagram item goes last, after the collapse-all entries, and only for ModelTree5
         // trees.
         addDiagramItem();
     }

     /**
      * For a ModelTree5 tree this collapses every node; any other tree is left unchanged.
      */
     final void showDiagram() {
         if (tree instanceof ModelTree5) {
             ((ModelTree5) tree).collapseAll();
         }
     }

     /**
      * Does nothing unless the model is an ElementHolder3 and the root of the invoking component
      * is a JFrame or JDialog, because EditorDialog is built only on one of those parents.
      */
     final void filterModel() {
         TreeModel treeModel = tree.getModel();
         if (treeModel instanceof ElementHolder3) {
             ElementHolder3 holder = (ElementHolder3) treeModel;
             Component parent = SwingUtilities.getRoot(getInvoker());
             EditorDialog dialog = null;
             ElementFilter2 element = holder.getElement();
             // An existing StringListFilter preselects its values in the dialog; any other
             // element, null included, opens the dialog with no selection.
             if (element instanceof StringListFilter) {
                 if (parent instanceof JFrame) {
                     dialog = new EditorDialog((JFrame) parent, 4);
                 }
                 else if (parent instanceof JDialog) {
                     dialog = new EditorDialog((JDialog) parent, 4);
                 } else {
                     return;
                 }
                 ModelFilterDialog filtersDialog = new ModelFilterDialog();
                 StringListFilter filter = (StringListFilter) element;
                 filtersDialog.applySelection(filter.getValues());
                 dialog.setPane(filtersDialog);
                 // Only OK replaces the holder's element with a new StringListFilter of the chosen
                 // filters and refreshes the tree; cancelling keeps the old element.
                 if (dialog.showAndGetResult() == JOptionPane.OK_OPTION) {
                     filter = new StringListFilter(filtersDialog.getFilters());
                     holder.setElement(filter);
                     tree.updateUI();
                 }
             }
             else {
                 if (parent instanceof JFrame) {
                     dialog = new EditorDialog((JFrame) parent, 4);
                 }
                 else if (parent instanceof JDialog) {
                     dialog = new EditorDialog((JDialog) parent, 4);
                 } else {
                     return;
                 }
                 ModelFilterDialog filtersDialog = new ModelFilterDialog();
                 filtersDialog.applySelection(null);
                 dialog.setPane(filtersDialog);
                 // Same outcome as the branch above: OK installs a new StringListFilter and
                 // refreshes the tree.
                 if (dialog.showAndGetResult() == JOptionPane.OK_OPTION) {
                     StringListFilter filter = new StringListFilter(filtersDialog.getFilters());
                     holder.setElement(filter);
                     tree.updateUI();
                 }
             }
         }
     }

     /**
      * Sets the model's all-visible flag; unlike setShowDataTypes, no updateUI call follows.
      */
     final void setShowRelationships(boolean visible) {
         TreeModel treeModel = tree.getModel();
         if (treeModel instanceof ModelTreeView2) {
             ((ModelTreeView2) treeModel).setAllVisible(visible);
         }
     }

     /**
      * Sets the model's all-expanded flag, then calls updateUI on the tree so the change is
      * redrawn.
      */
     final void setShowDataTypes(boolean show) {
         TreeModel treeModel = tree.getModel();
         if (treeModel instanceof ModelTreeView2) {
             ((ModelTreeView2) treeModel).setAllExpanded(show);
             tree.updateUI();
         }
     }
}
