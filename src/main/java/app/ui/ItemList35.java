/*
 * Contract for an indexed collection of SvgShape items: adding, membership and index lookup,
 * removal by item or position, and array export.
 */
package app.ui;

interface ItemList35 {
    public abstract int size();

    public abstract boolean addItem(SvgShape item);

    public abstract boolean containsItem(SvgShape item);

    public abstract SvgShape[] getItems();

    public abstract SvgShape getItem(int index);

    public abstract boolean removeAt(int index);

    public abstract boolean removeItem(SvgShape item);

    public abstract boolean isEmpty();

    public abstract int indexOf(SvgShape item);

}
