package app.ui;

import java.util.Iterator;

/**
 * Ordered XsdElement collection with index and name lookup and a current element.
 */
public interface ElementCollection12 {
    XsdElement getElement(boolean test);
    XsdElement getElementAt(int i);
    void addElement(XsdElement info);
    int indexOf(XsdElement other);
    int getElementCount();
    Iterator elements();
    void removeElement(XsdElement element);
    XsdElement getCurrentElement();
    XsdElement findElement(String s);
}
