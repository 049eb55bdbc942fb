/*
 * Creates an ElementHandle for AbstractDiagram arguments and returns null for null or any other
 * type.
 */
package app.ui;

public class ViewFactory9 extends ElementFactory20 {

	@Override
	public AbstractToolPanel create(Object diagram) {
		AbstractToolPanel retValue = null;
		if (diagram != null) {
			if (diagram instanceof AbstractDiagram)
				retValue = new ElementHandle((AbstractDiagram)diagram);
		}
		return retValue;
	}
}
