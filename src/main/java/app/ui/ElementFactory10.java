/*
 * Returns a new DefaultCreator for every element and never reads the element.
 */
package app.ui;

public class ElementFactory10 extends AbstractViewCreator
{

	public ViewFactory3 createView(final XmlElementWrapper element)
	{
		return new DefaultCreator();
	}

}
