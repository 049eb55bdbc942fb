package app.ui;

/**
 * Holds a size that can be set directly or changed through resize.
 */
public interface CountedStore {
    void setSize(int size);

    int getSize();

    void resize(int size);
}
