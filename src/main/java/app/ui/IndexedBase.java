/*
 * Abstract TableSettings subtype that only passes its int argument on to the superclass
 * constructor.
 */
package app.ui;

public abstract class IndexedBase extends TableSettings
{
    public IndexedBase(final int n) {
        super(n);
    }
}
