/*
 * Builds an SvgShape and applies the element's style to it. On any failure it logs the error,
 * publishes a kind-4 ErrorMessage, and still returns the shape.
 */
package app.ui;

public class SvgModelFactory extends ConnectorStyleApplier {

	public DiagramElement5 createShape(
		XmlElementWrapper e,
		ItemCollection24 m) {
		SvgShape sv = new SvgShape();

		try {
			applyStyle(e, sv, m);

		} catch (Exception e1) {
			Log.logThrowableError(e1);
			LogEntry le = new ErrorMessage();
			le.setName("Error in opening SVGShapeUIModel");
			le.setKind(4);
			CompositeStore.getInstance().publish(le);
		}
		return sv;
	}
}
