/*
 * Builds a tree context menu with items to filter, sort, refresh and collapse, in that order. The
 * filter item is added only for trees whose model is an ElementHolder3 and that are not a
 * ClassTree. Choosing it opens a ModelFilterDialog preset from the holder's current filter, and
 * installs a new StringListFilter when the dialog returns 0.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

/**
 * A context menu for a tree that allows its tree model to be filtered.
 */
public class TreeFilterMenu extends ProjectTreeMenu {

  private JMenuItem filterItem = new JMenuItem("Filter Model");
  final void openFilterDialog() {
    TreeModel model = tree.getModel();
    if (model instanceof ElementHolder3) {
      ElementHolder3 holder = (ElementHolder3)model;
      // The dialog owner is the root of the component that invoked the menu. A root that is
      // neither a JFrame nor a JDialog makes the method return without showing anything.
      Component src = SwingUtilities.getRoot(getInvoker());
      ElementFilter2 f = holder.getElement();
      EditorDialog dlg = null;
      ModelFilterDialog filterDialog;
      if (f instanceof StringListFilter) {
          if (src instanceof JFrame) {
              dlg = new EditorDialog((JFrame)src, 4);
          } else if (src instanceof JDialog) {
              dlg = new EditorDialog((JDialog)src, 4);
          } else {
              return;
          }
          filterDialog = new ModelFilterDialog();
          // An existing StringListFilter preselects its values, while any other filter gives a
          // dialog with no preselection.
          filterDialog.applySelection(((StringListFilter)f).getValues());
          dlg.setPane(filterDialog);
          // Only a result of 0 replaces the filter. The holder always gets a fresh
          // StringListFilter, and updateUI makes the tree redraw with it.
          if (dlg.showAndGetResult() == 0) {
            StringListFilter filter = new StringListFilter(filterDialog.getFilters());
            holder.setElement(filter);
            tree.updateUI();
          }
      } else {
          if (src instanceof JFrame) {
              dlg = new EditorDialog((JFrame)src, 4);
          } else if (src instanceof JDialog) {
              dlg = new EditorDialog((JDialog)src, 4);
          } else {
              return;
          }
          filterDialog = new ModelFilterDialog();
          filterDialog.applySelection(null);
          dlg.setPane(filterDialog);
          if (dlg.showAndGetResult() == 0) {
            StringListFilter filter = new StringListFilter(filterDialog.getFilters());
            holder.setElement(filter);
            tree.updateUI();
          }
      }
    }
  }

  private void initMenu() {
    TreeModel tmodel = tree.getModel();
    // offer filtering only for filterable models outside a ClassTree
    boolean hasFilter = false;
    // ClassTree trees never get the filter item, even when their model is filterable.
    if (tmodel instanceof ElementHolder3 && !(tree instanceof ClassTree)) {
      filterItem.setIcon(Icons3.FILTER_ICON);
      filterItem.addActionListener(new ActionForwarder22(this));
      add(filterItem);
      hasFilter = true;
    }
    boolean hasSort  = addSortingMenu();
    // A separator follows only when a filter or sort item was added, so the menu never begins with
    // an empty divider.
    if (hasFilter || hasSort) {
      addSeparator();
    }
    addRefreshItem();
    addSeparator();
    addCollapseAllItems();


  }

  public TreeFilterMenu(ExpandableTree theTree) {
    super(theTree);
    initMenu();
  }

}
