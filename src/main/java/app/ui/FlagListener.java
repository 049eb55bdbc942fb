/*
 * Declares six callbacks that an implementer supplies; each receives the new boolean value of one
 * state, such as enabled, selection or focus.
 */
package app.ui;

/**
 * One callback per edit state; AbstractListenerHost calls them.
 */
public abstract interface FlagListener
{
	public abstract void setEnabledFirst(boolean enabled);
	public abstract void enabledChanged(boolean enabled);
	
	public abstract void selectionChanged(boolean enabled);
	public abstract void activeChanged(boolean enabled);
	
	public abstract void editableChanged(boolean enabled);
	public abstract void focusChanged(boolean enabled);
}
