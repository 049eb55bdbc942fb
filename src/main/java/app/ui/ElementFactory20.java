package app.ui;

/**
  * Creates a panel for the given object
  */
public abstract class ElementFactory20
{
	/**
	 * Subclasses build the tool panel; the type of the argument is not checked here.
	 */
	public abstract AbstractToolPanel create(Object sub);	
}
