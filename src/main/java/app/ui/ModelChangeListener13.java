/*
 * Callback contract for changes to model items identified by an integer index. Some callbacks
 * carry a new name or label, and others a NestedModelElement together with a second integer.
 */
package app.ui;

public interface ModelChangeListener13
{
    public abstract void notifyCreated(int i);

    public abstract void notifyNameChanged(int i, String name);
    
    public abstract void itemInserted(int i, NestedModelElement nestedmodelelement,
            int j);

    public abstract void itemUpdated(int i, NestedModelElement nestedmodelelement, int j);
    
    public abstract void itemMoved(int i, NestedModelElement nestedmodelelement,
            int j);

    public abstract void notifyDeleted(int i);
    
    public abstract void notifyLabelChanged(int i, String label);

    public abstract void itemReplaced(int i, NestedModelElement nestedmodelelement,
            int j);
}
