/*
 * Combo box model whose list entries are read live from a FindOptions history on every call, while
 * the selected item is held here and need not be one of those entries. Listeners are kept without
 * duplicates. A selection change reaches them as one contents-changed event.
 */
package app.ui;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ComboListModel
  implements javax.swing.ComboBoxModel
{
  private app.ui.FindOptions source;
  private Object selectedItem;
  private Vector listeners = new Vector();

  public void setSelectedItem(Object selectedItem)
  {
    // Null is handled separately so that setting the same value again, including null twice in a
    // row, fires no event and leaves the selection as it is.
    boolean changed;
    if (selectedItem == null)
      changed = this.selectedItem != null;
    else
      changed = !selectedItem.equals(this.selectedItem);
    if (changed) {
      this.selectedItem = selectedItem;

      int i = this.listeners.size();

      if (i > 0) {
        // CONTENTS_CHANGED over index 0..0 is the event a combo box reads as a selection
        // change.
        ListDataEvent event = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, 0);

        // Listeners are copied to an array before notifying, so a listener that removes itself
        // during the callback does not upset the loop.
        ListDataListener[] listenersCopy = new ListDataListener[i];
        this.listeners.toArray(listenersCopy);

        for (int j = 0; j < i; j++)
          listenersCopy[j].contentsChanged(event);
      }
    }
  }

  /**
   * The index goes straight to the source history with no range check here, so out-of-range
   * handling is whatever getHistoryItem does.
   */
  public Object getElementAt(int index)
  {
    return this.source.getHistoryItem(index);
  }

  public Object getSelectedItem() {
    return this.selectedItem;
  }

  public int getSize() {
    return this.source.historySize();
  }

  public void removeListDataListener(ListDataListener listDataListener)
  {
    this.listeners.remove(listDataListener);
  }

  public ComboListModel(app.ui.FindOptions source)
  {
    this.source = source;
  }

  public void addListDataListener(ListDataListener listDataListener) {
    // Null listeners are ignored and a listener already registered is not added twice, so each
    // listener gets at most one call per change.
    if ((listDataListener != null) && (!this.listeners.contains(listDataListener)))
      this.listeners.add(listDataListener);
  }
}
