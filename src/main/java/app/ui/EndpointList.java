/*
 * List of RelationshipEndpoints with access by index, removal by item or position, a raw iterator
 * and array export.
 */
package app.ui;

import java.util.Iterator;

public interface EndpointList {

    RelationshipEndpoints getItem(int index);

    void addItem(RelationshipEndpoints item);

    void removeItem(RelationshipEndpoints item);

    int indexOf(RelationshipEndpoints item);

    int size();

    RelationshipEndpoints[] toArray();

    Iterator iterator();

    void removeAt(int index);

    boolean isEmpty();
}
