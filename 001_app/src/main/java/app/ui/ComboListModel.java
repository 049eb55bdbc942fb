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

  public void setSelectedItem(Object paramObject)
  {
    // null counts as a change only if something was selected; an equal object raises no event.
    boolean changed;
    if (paramObject == null)
      changed = this.selectedItem != null;
    else
      changed = !paramObject.equals(this.selectedItem);
    if (changed) {
      this.selectedItem = paramObject;

      int i = this.listeners.size();

      if (i > 0) {
        // CONTENTS_CHANGED over index 0..0 is the event a combo box reads as a selection
        // change.
        ListDataEvent localListDataEvent = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, 0);

        // Listeners are copied first, so one that adds or removes listeners during the call does
        // not disturb the loop.
        ListDataListener[] arrayOfListDataListener = new ListDataListener[i];
        this.listeners.toArray(arrayOfListDataListener);

        for (int j = 0; j < i; j++)
          arrayOfListDataListener[j].contentsChanged(localListDataEvent);
      }
    }
  }

  /**
   * Items and size come from the source's history, not from this model.
   */
  public Object getElementAt(int paramInt)
  {
    return this.source.getHistoryItem(paramInt);
  }

  public Object getSelectedItem() {
    return this.selectedItem;
  }

  public int getSize() {
    return this.source.historySize();
  }

  public void removeListDataListener(ListDataListener paramListDataListener)
  {
    this.listeners.remove(paramListDataListener);
  }

  public ComboListModel(app.ui.FindOptions paramOptionsManager)
  {
    this.source = paramOptionsManager;
  }

  public void addListDataListener(ListDataListener paramListDataListener) {
    // Null and duplicate listeners are ignored, so each is notified once.
    if ((paramListDataListener != null) && (!this.listeners.contains(paramListDataListener)))
      this.listeners.add(paramListDataListener);
  }
}
