/*
 * Carries a CollapsableToolBarTab's model for drag and drop in two flavors. TAB_FLAVOR yields the
 * tab's ModelElementKey. ToolBarTabTransferable.flavor yields a ToolBarTabTransferable built from
 * the same model and a ModelKey array, either passed in directly or copied from selected
 * components.
 */
package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class TransferableSelection implements Transferable {
  private ModelElementKey context;
  private DataFlavor[] flavors = new DataFlavor[]{
      CollapsableToolBarTab.TAB_FLAVOR,
      ToolBarTabTransferable.flavor};
  private ToolBarTabTransferable selection;

  public TransferableSelection(CollapsableToolBarTab tab, ModelKey[] keys) {
    context = tab.getModel();
    selection = new ToolBarTabTransferable(tab.getModel(), keys);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
    // Flavors are matched by reference, so only the two constant instances are served and any
    // other flavor throws UnsupportedFlavorException.
    if (CollapsableToolBarTab.TAB_FLAVOR == flavor) {
      return context;
    } else if (ToolBarTabTransferable.flavor == flavor) {
      return selection;
    } else {
      throw new UnsupportedFlavorException(flavor);
    }
  }

  public DataFlavor[] getTransferDataFlavors() {
    return flavors;
  }

  public TransferableSelection(CollapsableToolBarTab tab, SelectableComponent[] components) {
    context = tab.getModel();
    selection = new ToolBarTabTransferable(tab.getModel(), toModelKeys(components));
  }

  /**
   * Builds one ModelKey per component, in the same order, a copy of its key. An empty input gives
   * an empty array.
   */
  private ModelKey[] toModelKeys(SelectableComponent[] components) {
    ModelKey[] result = new ModelKey[components.length];
    for (int i = 0; i < result.length; i++) {
      result[i] = components[i].getFormat().copy();
    }
    return result;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    // Returns true as soon as an equal flavor is found in the two-entry array.
    for (int i = 0; i < flavors.length; i++) {
      if (flavors[i].equals(flavor)) {
        return true;
      }
    }
    return false;
  }
}
