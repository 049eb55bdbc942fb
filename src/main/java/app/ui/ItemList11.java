/*
 * Contract for an indexed list of GeneratorOptions with lookup by index, name or value; addItem
 * returns whether the item was added.
 */
package app.ui;

/**
 * A list of GeneratorOptions (the diagram templates of a project template). addItem adds an item
 * (refusing null and duplicates) and removeItem removes it.
 */
public interface ItemList11 {
    int size();

    GeneratorOptions[] getAllItems();

    GeneratorOptions getItem(int index);

    GeneratorOptions findItem(String name);

    int indexOf(GeneratorOptions item);

    boolean contains(GeneratorOptions item);

    boolean addItem(GeneratorOptions item);

    void removeItem(GeneratorOptions item);

    boolean isEmpty();

    void removeAt(int index);
}
