package app.ui;

/**
 * Implemented by objects that can be refreshed.
 */
public interface Refreshable4 {

    /**
     * Takes no arguments and returns nothing; each implementer decides what a refresh covers.
     */
    public void refresh();
}
