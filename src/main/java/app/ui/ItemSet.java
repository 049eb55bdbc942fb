/*
 * Collects items in a vector with no duplicate check and tests membership by equals. It also holds
 * a settable kind character that has an initial value.
 */
package app.ui;

import java.util.Vector;

public class ItemSet
        implements KindHandler {
    private char marker = '\004';
    private Vector items = new Vector();

    public boolean accepts2(Object item) {
        return this.items.contains(item);
    }

    public void apply(Object item) {
        this.items.add(item);
    }

    public void setKind(char marker) {
        this.marker = marker;
    }

    public char getKind() {
        return this.marker;
    }
}
