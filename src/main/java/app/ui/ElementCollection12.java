/*
 * Declares a collection of XsdElement values with positional access, search by name or object,
 * add, remove, iteration and a selection lookup taking a flag.
 */
package app.ui;

import java.util.Iterator;

public interface ElementCollection12 {
    XsdElement getSelectedElement(boolean test);
    XsdElement getAt(int i);
    void add(XsdElement info);
    int indexOf(XsdElement other);
    int size();
    Iterator iterator6();
    void remove(XsdElement element);
    XsdElement getFirst();
    XsdElement findByName(String s);
}
