/*
 * Declares list operations over GeneratorOptions items: adding, removing by item or position,
 * looking up by position, item or name, and size queries. Duplicates and ordering are left to
 * implementations.
 */
package app.ui;

// -----------------------------------------------------------------------------
// A list of generator options
//
// -----------------------------------------------------------------------------
interface GeneratorOptionsList
{
    public void addItem(GeneratorOptions _item);
    public boolean removeItem(GeneratorOptions _item);
    public boolean contains(GeneratorOptions _item);
    public int indexOf(GeneratorOptions _item);
    public GeneratorOptions getItem(int _index);
    public GeneratorOptions[] getAllItems();
    public int size();
    public boolean isEmpty();
    public void removeAt(int _index);
    public GeneratorOptions findItem(String _name);
}
