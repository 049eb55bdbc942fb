package app.ui;

import java.awt.Component;

/**
 * Holds one component and an item; canAccept reports whether an object suits setItem.
 */
public interface ComponentHolder {

	public void setItem(Object obj);

	public boolean canAccept(Object obj);

	public void setComponent(Component component);

	public Component getComponent();

}
