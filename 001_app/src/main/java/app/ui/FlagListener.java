package app.ui;

/**
 * One callback per edit state; AbstractListenerHost calls them.
 */
public abstract interface FlagListener
{
	public abstract void setEnabledFirst(boolean flag);
	public abstract void enabledChanged(boolean flag);
	
	public abstract void selectionChanged(boolean flag);
	public abstract void activeChanged(boolean flag);
	
	public abstract void editableChanged(boolean flag);
	public abstract void focusChanged(boolean flag);
}
