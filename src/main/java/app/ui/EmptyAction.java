/*
 * A node container whose refresh is overridden to do nothing.
 */
package app.ui;

public class EmptyAction extends NodeContainer
{
	public void refresh(){}
}
