/*
 * An ordered list of titles without duplicates; getTabs returns the live Vector, so callers see
 * later changes and can alter it.
 */
import java.util.Vector;

/**
 * Keeps the titles of the tool bars a MenuHost shows, in their order; it stores them nowhere else.
 */
public class EmptyHandler {
    private Vector tabs = new Vector();

    /**
     * Adding a title twice keeps its first position.
     */
    public void addTab(String title) {
        if (!tabs.contains(title))
            tabs.add(title);
    }

    public void removeTab(String title) {
        tabs.remove(title);
    }

    public void clear() {
        tabs.clear();
    }

    public Vector getTabs() {
        return tabs;
    }
}
