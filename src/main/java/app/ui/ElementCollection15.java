/*
 * Declares a package-private collection contract for BitmapShape items, with index validation,
 * membership tests, positional access and array export.
 */
package app.ui;

interface ElementCollection15 {
    boolean isEmpty();
    boolean isValidIndex(int i);
    int indexOf(BitmapShape DiagramElement5);
    int size();
    boolean contains(BitmapShape DiagramElement5);
    BitmapShape get(int i);
    BitmapShape[] toArray();
    boolean add(BitmapShape DiagramElement5);
    boolean remove(BitmapShape DiagramElement5);
}
