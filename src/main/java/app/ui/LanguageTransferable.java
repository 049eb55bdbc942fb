/*
 * Drag-and-drop Transferable that carries three payloads, each under its own flavor. These are the
 * ModelKey formats of the dragged SelectableComponents, a ModelElementKey node, and an index boxed
 * as an Integer. The constructor converts the components to keys when the transferable is created.
 * isDataFlavorSupported matches with equals, while getTransferData compares references against the
 * shared flavor constants.
 */
package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class LanguageTransferable implements Transferable
{

  private ModelElementKey node;
  private int index;
  private ModelKey[] items;
  private DataFlavor[] flavors = { SelectableComponent.ITEMS_FLAVOR, CollapsableToolBarTab.TAB_FLAVOR, CollapsableToolBarTab.HASHCODE_FLAVOR };

  /**
   * Keeps the input order; a null entry in ss would throw NullPointerException on getFormat.
   */
  private ModelKey[] toItems(SelectableComponent[] ss)
  {
    ModelKey[] ks = new ModelKey[ss.length];

    for (int i = 0; i < ks.length; i++)
    {
      ks[i] = ss[i].getFormat();
    }

    return ks;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    for (int i = 0; i < this.flavors.length; i++)
    {
      if (this.flavors[i].equals(flavor))
      {
        return true;
      }
    }

    return false;
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    // The checks follow the same order as the flavors array, and any other flavor falls through to
    // UnsupportedFlavorException.
    if (SelectableComponent.ITEMS_FLAVOR == flavor)
    {
      return this.items;
    }
    if (CollapsableToolBarTab.TAB_FLAVOR == flavor)
    {
      return this.node;
    }
    if (CollapsableToolBarTab.HASHCODE_FLAVOR == flavor)
    {
      return new Integer(this.index);
    }

    throw new UnsupportedFlavorException(flavor);
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return this.flavors;
  }

  public LanguageTransferable(ModelElementKey node, SelectableComponent[] itemsSub, int index)
  {
    this.node = node;
    this.items = toItems(itemsSub);
    this.index = index;
  }
}
