/*
 * Read-only ListModel over a copy of a collection taken at construction, so later changes to the
 * source collection do not appear here.
 */
package app.ui;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

public class ItemListModel2 implements ListModel {
    private MetaModelCollection items;

    /**
     * Listeners are not stored, so no list events are ever sent.
     */
    public void addListDataListener(ListDataListener listener) {
    }

    public ItemListModel2(MetaModelCollection model) {
        items = new MetaModelElementCollection();
        // A null model leaves the list empty.
        if (model != null) {
            ModelElement5[] elements = model.toArray();
            for (int i = 0, len = elements.length; i < len; i++) {
                items.add(elements[i]);
            }
        }
    }

    public void removeListDataListener(ListDataListener listener) {
    }

    public MetaModelCollection getModel() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public Object getElementAt(int i) {
        return items.getElement(i);
    }
}
