package app.ui;

/**
 * Contract for an item with six properties: index, name, label, title, visibility and enabled
 * state, each with its own getter and setter.
 */
public interface ItemProperties
{

    public abstract int getIndex();

    public abstract void setIndex(int i);

    public abstract void setName(String s);

    public abstract void setVisible(boolean visible);

    public abstract void setLabel(String title);

    public abstract void setTitle(String s);

    public abstract void setEnabled(boolean enabled);

    public abstract String getLabel();

    public abstract String getName();

    public abstract boolean isVisible();

    public abstract boolean isEnabled();

    public abstract String getTitle();
}
