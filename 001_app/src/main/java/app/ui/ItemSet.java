package app.ui;

import java.util.Vector;

public class ItemSet
        implements KindHandler {
    /**
     * Default kind marker; setKind replaces it.
     */
    private char marker = '\004';
    private Vector items = new Vector();

    /**
     * Uses equals through Vector.contains. apply keeps duplicates.
     */
    public boolean accepts2(Object paramObject) {
        return this.items.contains(paramObject);
    }

    public void apply(Object paramObject) {
        this.items.add(paramObject);
    }

    public void setKind(char paramChar) {
        this.marker = paramChar;
    }

    public char getKind() {
        return this.marker;
    }
}
