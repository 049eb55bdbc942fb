package app.ui;

/**
 * View to allow the manipulation of a ModelElement.
 */
public class ElementView extends AlignPopupMenu {

	/**
	 * Returns null when the area is not a ShapeView. The failure is only logged at debug
	 * level.
	 */
	public ShapeView getElement() {
		try {
			return (ShapeView)getArea();
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		return null;
	}

	/**
	 * @param shape
	 */
	public ElementView(ShapeView shape) {
		super(shape);
		
		// On any failure the menu keeps only what the superclass added.
		try {
			ModelElement5 element = shape.getSelectedElement();
			if (element != null) {
				PopupMenuBuilder definition = SchemaRegistry.getInstance().findDefinition(shape.getShapeName());
				if (definition != null) {
					definition.populateMenu(this, element);
				}
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}
}
