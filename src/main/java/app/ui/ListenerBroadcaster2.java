/*
 * Keeps receivers in a Vector in add order, duplicates included, and relays each change notice to
 * every receiver except its sender, so a receiver's own edit is not echoed back. No method removes
 * a single receiver; clear empties the whole list.
 */
package app.ui;

import java.util.Vector;

public class ListenerBroadcaster2 {
  /**
   * A removal reaches the other receivers as noteStart with the same index.
   */
  public void notifyRemoved(EventReceiver eventReceiver, int idx) {
    for(int i = 0; i < size(); i++) {
      EventReceiver eventReceiver2 = get(i);
      // The comparison is by identity: every entry that is the sender object is skipped, while
      // equal but distinct objects still receive the notice.
      if(eventReceiver2 != eventReceiver) {
        eventReceiver2.noteStart(idx);
      }
    }
  }

    public void notifyRenamed(EventReceiver eventReceiver, int i, String s) {
      for(int j = 0; j < size(); j++) {
        EventReceiver eventReceiver2 = get(j);
        if(eventReceiver2 != eventReceiver) {
          eventReceiver2.renameItem(i, s);
        }
      }
    }

    /**
     * Resize notices reach the other receivers as moveItem, and move notices below as insertItem,
     * with the arguments unchanged.
     */
    public void notifyResized(EventReceiver eventReceiver, int i, DelegatingNodeList delegatingNodeList, int j) {
      for(int k = 0; k < size(); k++) {
        EventReceiver eventReceiver2 = get(k);
        if(eventReceiver2 != eventReceiver) {
          eventReceiver2.moveItem(i, delegatingNodeList, j);
        }
      }
    }

    public void notifyMoved(EventReceiver eventReceiver, int i, DelegatingNodeList delegatingNodeList, int j) {
      for(int k = 0; k < size(); k++) {
        EventReceiver eventReceiver2 = get(k);
        if(eventReceiver2 != eventReceiver) {
          eventReceiver2.insertItem(i, delegatingNodeList, j);
        }
      }
    }

    public EventReceiver get(int i) {
        return (EventReceiver) getListeners().elementAt(i);
    }

    public void add(EventReceiver transmitEventReceiver) {
        getListeners().add(transmitEventReceiver);
    }

    public int size() {
        return getListeners().size();
    }

    public void clear() {
        getListeners().clear();
    }

    public ListenerBroadcaster2() {
        listeners = new Vector();
    }

    private Vector getListeners() {
        return listeners;
    }

    private Vector listeners;
}
