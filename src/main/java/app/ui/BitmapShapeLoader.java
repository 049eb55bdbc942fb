/*
 * Builds a BitmapShape and styles it from the XML wrapper and context through the inherited
 * applyStyle; any failure is logged and posted to the CompositeStore as a kind-4 error, and the
 * shape is still returned.
 */
package app.ui;

public class BitmapShapeLoader extends ConnectorStyleApplier {

	public DiagramElement5 createShape(XmlElementWrapper shapeStyle, ItemCollection24 context) {
		BitmapShape shape = new BitmapShape();
		try {
			applyStyle(shapeStyle, shape, context);
		} catch (Exception e) {
			Log.logThrowableError(e);
			LogEntry err = new ErrorMessage();
			err.setName("Error in opening BitmapShapeUIModel");
			err.setKind(4);
			CompositeStore.getInstance().addEntry(err);
		}
		return shape;
	}

}
