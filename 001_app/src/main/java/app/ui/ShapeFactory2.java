package app.ui;

public class ShapeFactory2 extends AbstractViewCreator{
	/**
	 * Ignores the node and returns a new DelegatingViewFactory on each call.
	 */
	public ViewFactory3 createView(XmlElementWrapper node){
		DelegatingViewFactory factory = new DelegatingViewFactory();
		return factory;
	}
}
