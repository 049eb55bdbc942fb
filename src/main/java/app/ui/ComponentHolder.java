/*
 * Holds one AWT component, takes items through setItem and reports which values it accepts.
 */
package app.ui;

import java.awt.Component;

public interface ComponentHolder {

	public void setItem(Object value);

	public boolean canAccept(Object value);

	public void setComponent(Component component);

	public Component getComponent();

}
