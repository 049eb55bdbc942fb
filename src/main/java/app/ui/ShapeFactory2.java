package app.ui;

public class ShapeFactory2 extends AbstractViewCreator{
	/**
	 * Ignores the node and returns a new DefaultItemFactory on each call.
	 */
	public ViewFactory3 createView(XmlElementWrapper node){
		return new DefaultItemFactory();
	}
}
