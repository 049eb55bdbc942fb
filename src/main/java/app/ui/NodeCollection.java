/*
 * Contract for a collection whose diagram elements are read by index through getChild, together
 * with getCount, reset5 and size19.
 */
package app.ui;

public interface NodeCollection {

    public abstract int getCount();

    public abstract void reset5();

    public abstract DiagramElement getChild(int i);

    public abstract int size19();

}
