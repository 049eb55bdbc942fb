package app.ui;

/**
 * A list of GeneratorOptions (the diagram templates of a project template). As in the other lists
 * of this program, removeItem is the call that adds an item (refusing null and duplicates) and
 * addItem the one that removes it.
 */
public interface ItemList11 {
    int size();

    GeneratorOptions[] getAllItems();

    GeneratorOptions getItem(int index);

    GeneratorOptions findItem(String name);

    int indexOf(GeneratorOptions item);

    boolean contains(GeneratorOptions item);

    boolean removeItem(GeneratorOptions item);

    void addItem(GeneratorOptions item);

    boolean isEmpty();

    void removeAt(int index);
}
