/*
 * Holds a message's element, diagram, supplier, client and connector view for the sequence editor.
 * update adds the stored diagram as a subdiagram of the element's model.
 */
package app.ui;

public class MessageUIModel extends SequenceEditor{

	private ShapeElement element = null;
	private AbstractDiagram quid = null;
	private ShapeElement supplierElement = null;
	private Connector2 view = null;
	private ShapeElement clientElement = null;

	/**
	 * Passes the stored diagram to the model of the element.
	 */

	public void update(){

		// element and quid must both be set first. element starts as null, so calling update
		// before setElement throws a NullPointerException.
		element.getModelElement().addSubdiagram(quid);

	}

	public ShapeElement getElement() {
		return element;
	}

	public AbstractDiagram getQuid() {
		return quid;
	}

	public ShapeElement getSupplierElement() {
		return supplierElement;
	}

	public void setElement(ShapeElement iElement) {
		element = iElement;
	}

	public void setQuid(AbstractDiagram iQuidObj) {
		quid = iQuidObj;
	}

	public void setSupplierElement(ShapeElement iSupplier) {
		supplierElement = iSupplier;
	}

	public Connector2 getView() {
		return view;
	}

	public void setView(Connector2 iView) {
		view = iView;
	}

	public ShapeElement getClientElement() {
		return clientElement;
	}

	public void setClientElement(ShapeElement iClient) {
		clientElement = iClient;
	}

}
