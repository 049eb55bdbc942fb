/*
 * Declares a list-like collection of LabeledToggle items with add, remove, index lookup, bounds
 * checking, size and array export.
 */
package app.ui;

/** LabeledToggle 项的集合。 */
public interface ItemList28 {
    boolean add(LabeledToggle item);

    boolean isEmpty();

    LabeledToggle getItemAt(int index);

    int indexOf(LabeledToggle item);

    LabeledToggle[] toArray();

    int size();

    boolean isValidIndex(int index);

    boolean remove(LabeledToggle item);

    boolean contains(LabeledToggle item);
}
