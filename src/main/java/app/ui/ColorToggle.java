/*
 * Pairs a color inherited from ColorOwner with an enabled flag, which stays false with the
 * no-argument constructor.
 */
package app.ui;

import java.awt.Color;

public class ColorToggle extends ColorOwner
{
	private boolean enabled;

	public ColorToggle()
	{

	}
	public boolean isEnabled()
	{
		return enabled;
	}
	public void setEnabled(boolean newValue)
	{
		enabled=newValue;
	}
	public ColorToggle(boolean e,Color c)
	{
		setEnabled(e);
		setColor(c);
	}
}
