/*
 * List model that reads its size and elements straight from the model held by the popup's owner,
 * so it always reflects that model's current contents.
 */
package app.ui;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

class DelegatingListModel2 implements ListModel {
    private final SuggestionPopup owner;

    /**
     * Listeners are not stored, so this model never sends list data events.
     */
    public void removeListDataListener(ListDataListener listDataListener) {
    }

    public int getSize() {
        return owner.owner.model.getSize();
    }

    public Object getElementAt(int index) {
        return owner.owner.model.getElementAt(index);
    }

    public void addListDataListener(ListDataListener listDataListener) {
    }

    DelegatingListModel2(SuggestionPopup popup) {
        this.owner = popup;
    }
}
