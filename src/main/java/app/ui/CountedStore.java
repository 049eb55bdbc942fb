package app.ui;

/**
 * A list model whose entries can be moved one place down or up.
 */
public interface CountedStore {
    void moveDown(int index);

    int getSize();

    void moveUp(int index);
}
