/*
 * Contract for an object that holds a model element and exposes its name, parent holder, owner
 * view, delegate, and its read-only, modified and visible flags.
 */
package app.ui;

public interface ModelHolder2
{
    public abstract boolean isReadOnly();

    public abstract boolean isModified2();

    public abstract ModelElement5 getModel();

    public abstract String getName();

    public abstract ModelHolder2 getParentHolder();

    public abstract GenerateItem getDelegate();

    public abstract void setDelegate(GenerateItem viewassociation);

    public abstract boolean isVisible();

    public abstract DocumentOwner getOwnerView();
}
