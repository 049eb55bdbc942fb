/*
 * Ignores the XML node and returns a new ToolFactory2 on every call.
 */
package app.ui;

public class ViewFactory2 extends AbstractViewCreator {

	@Override
	public ViewFactory3 createView(XmlElementWrapper node) {
		return new ToolFactory2();
	}
}
