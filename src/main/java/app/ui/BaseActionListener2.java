/*
 * Base for action listeners that act on a diagram, which subclasses reach through the owner field.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

abstract class BaseActionListener2 implements ActionListener 
{
	protected AbstractDiagram owner;

	public abstract void actionPerformed(ActionEvent e);

	public BaseActionListener2(AbstractDiagram diagram)
	{
		owner = diagram;
	}
}
