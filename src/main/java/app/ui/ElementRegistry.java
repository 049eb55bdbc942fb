/*
 * Contract for a named collection of AbstractDiagram objects that callers can enumerate, search by
 * name, prune and empty.
 */
package app.ui;

public interface ElementRegistry
{
    public abstract AbstractDiagram[] getAll();

    public abstract void putProperty(AbstractDiagram diagram,String string);

    public abstract int getCount();

    public abstract void setName(String name);

    public abstract void clear();

    public abstract void remove(AbstractDiagram connector);


    public abstract AbstractDiagram findByName(String newLinkName);
}
