package app.ui;

/**
 * Implemented by components whose refresh() updates them and their contents immediately.
 */
public interface Refreshable6 {
    /**
     * Refresh the container or anything in it at once.
     */
    public void refresh();
}
