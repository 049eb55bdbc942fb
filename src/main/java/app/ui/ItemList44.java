/*
 * Keeps a growing list of NamedFileInfo items for a project owner. createItem appends a new empty
 * item and returns it, and getProject goes to the owner's current view.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemList44 {
    private final Project2 owner;
    private Vector items = new Vector();

public NamedFileInfo createItem() {
    NamedFileInfo item = new NamedFileInfo();
    getItems().add(item);
    return item;
}

public ItemList44(Project2 owner) {
    this.owner = owner;
}

public int getCount() {
    return getItems().size();
}

private Vector getItems() {
    return items;
}

public DataTypeRepository getProject() {
    return owner.getCurrentView();
}

public Iterator iterator22() {
    return getItems().iterator();
}
}
