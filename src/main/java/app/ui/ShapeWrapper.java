/*
 * Adapts a DiagramShape to the ElementContainer3 interface: position, size, note, z-order, layer
 * and name are read from or written to the wrapped shape, while child, index, weight, depth and
 * geometry members are inert and return zero or null. Model change listeners are kept in a
 * HandlerChain2 created for this wrapper, and an InputListener owner is linked in both directions.
 */
package app.ui;

public class ShapeWrapper implements ElementContainer3 {
	private DiagramShape shape;
	private HandlerChain2 controller;
	private InputListener owner;
	private Object userData;

	public ShapeGeometry[] getShapes() {
		return null;
	}

	/**
	 * Keeps the owner link two-way: the previous owner's shape is cleared before the new owner is
	 * pointed at this wrapper; setting the same owner again does nothing.
	 */
	public void setOwner(InputListener handler) {
		if (owner != handler) {
			if (owner != null) {
				owner.r_setVPShape(null);
			}
			owner = handler;
			if (owner != null) {
				owner.r_setVPShape(this);
			}
		}
	}

	public void addChild(app.ui.ElementContainer3 p0) {
	}

	public void setWeight(int p0) {
	}

	public int getHeight() {
		return shape.getHeight();
	}

	public void setLevel(int p0) {
	}

	public void addChild(app.ui.ModelChangeListener12 model) {
		controller.add(model);
	}

	public void removeChild(app.ui.ModelChangeListener12 model) {
		controller.remove(model);
	}

	public void setIndex(int p0) {
	}

	public void setCapacity(int p0) {
	}

	public int getIndex() {
		return 0;
	}

	public int getCount() {
		return 0;
	}

	public int getLevel() {
		return 0;
	}

	public void setDepth(int n) {
	}

	public void setTitle(String description) {
		shape.setNote(description);
	}

	public ShapeGeometry getGeometry(int p0) {
		return null;
	}

	public void setBounds(int p0, int p1, int p2, int p3) {
		shape.setBounds(p0, p1, p2, p3);
	}

	public int getX() {
		return shape.getX();
	}

	public ElementModel2 getModel() {
		return shape.getDiagram().getViewAdapter();
	}

	public ElementContainer3 getChild(int p0) {
		return null;
	}

	public boolean containsElement(ElementContainer3 p0) {
		return false;
	}

	public int getWeight() {
		return 0;
	}

	/**
	 * Only the y coordinate changes; x is read back from the shape so the move keeps it.
	 */
	public void setY(int newY) {
		shape.setLocation(shape.getX(), newY);
	}

	public void setX(int newX) {
		shape.setLocation(newX, shape.getY());
	}

	public int getSize() {
		return 0;
	}

	public int getCapacity() {
		return 0;
	}

	public int getDepth() {
		return 0;
	}

	public int getWidth() {
		return shape.getWidth();
	}

	public ElementContainer3[] getChildren() {
		return null;
	}

	/**
	 * Width is preserved by passing the shape's current width.
	 */
	public void setHeight(int newHeight) {
		shape.setSize(shape.getWidth(), newHeight);
	}

	public InputListener getOwner() {
		return owner;
	}

	public void setMode(int mode) {
	}

	public String getTitle() {
		return shape.getNote();
	}

	/**
	 * Returns null when the shape has no label view, otherwise that view's plain text.
	 */
	public String getName() {
		return (shape.getLabelView() != null) ? shape.getLabelView().getPlainText() : null;
	}

	public void setWidth(int newWidth) {
		shape.setSize(newWidth, shape.getHeight());
	}

	public ShapeWrapper(DiagramShape diagramShape) {
		this.shape = diagramShape;
		this.controller = new HandlerChain2(this);
	}

	public ShapeGeometry[] getGeometries() {
		return null;
	}

	public ShapeGeometry getGeometryAt(int p0) {
		return null;
	}

	public int getY() {
		return shape.getY();
	}

	public void setOrder(int order) {
		shape.setZOrder(order);
	}

	/**
	 * The layer is looked up in the diagram that owns the shape.
	 */
	public int getLayer() {
		return shape.getDiagram().getLayer(shape);
	}

	public void setRange(int start, int end) {
	}

	public GridView getParent() {
		return null;
	}
}
