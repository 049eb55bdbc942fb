/*
 * Ordered collection contract for diagram element descriptors, readable by index, by enumeration
 * and by size.
 */
package app.ui;

import java.util.Enumeration;

public interface ItemCollection21 {
    void removeItem(DiagramElementDescriptor pair);
    void insertItem(DiagramElementDescriptor pair, int index);
    DiagramElementDescriptor getItem(int index);
    Enumeration elements();
    int size();
    void addItem(DiagramElementDescriptor pair);
}
