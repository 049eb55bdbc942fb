/*
 * ItemInfo preset whose constructor only sets level 8.
 */
package app.ui;

public class DefaultSetup extends ItemInfo
{
	public DefaultSetup()
	{
		setLevel(8);
	}
}
