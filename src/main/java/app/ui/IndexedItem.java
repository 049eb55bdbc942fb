/*
 * Indexed item that only passes its integer id to AbstractIndexedItem.
 */
package app.ui;

public class IndexedItem extends AbstractIndexedItem {

    public IndexedItem(int id) {
        super(id);
    }

}
