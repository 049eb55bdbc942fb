/*
 * Adapts a single DiagramCanvas6 to ElementModel2 by forwarding each call either to the canvas
 * itself or to its ruler, so callers that work with ElementModel2 can change that canvas's grid
 * and zoom settings. Listeners are held in a HandlerChain that is built around this adapter.
 */
package app.ui;

/**
 * Presents a DiagramCanvas6 as an ElementModel2. Index, position, count and enabled state go
 * through the element's grid, while name, title and zoom go to the element itself.
 */
public class ElementModelAdapter implements ElementModel2 {

	private HandlerChain shapeHelper;
	private final DiagramCanvas6 element;

	/**
	 * Writes the ruler's grid size, while getIndex reports the ruler's grid width.
	 */
	public void setIndex(int index) {
		element.getRuler().setGridSize(index);
	}

	public int getIndex() {
		return element.getRuler().getGridWidth();
	}

	public String getName() {
		return element.getName();
	}

	public void setScale(double scale) {
		element.applyZoom(scale);
	}

	/**
	 * Listeners go into the HandlerChain created in the constructor; removeListener takes them out
	 * of the same chain.
	 */
	public void setListener(GraphicListener listener) {
		shapeHelper.add(listener);

	}

	public void removeListener(GraphicListener listener) {
		shapeHelper.remove(listener);
	}

	public String getDescription() {
		return element.getTitle2();
	}

	public void setName(String name) {
		element.setName(name);
	}

	/**
	 * Enabled maps to grid visibility, and isVisible reads the same ruler flag back.
	 */
	public void setEnabled(boolean enabled) {
		element.getRuler().setGridVisible(enabled);
	}

	public boolean contains(GridView item) {
		return false;
	}

	public void setCount(int count) {
	}

	/**
	 * Count reports the ruler's cell width, and getSize reports its cell height.
	 */
	public int getCount() {
		return element.getRuler().getCellWidth();
	}

	public String getTitle() {
		return "";
	}

	public boolean isVisible() {
		return element.getRuler().isGridVisible();
	}

	public int getSize() {
		return element.getRuler().getCellHeight();
	}

	public int getY() {
		return element.getY();
	}

	/**
	 * Sets the ruler's base width rather than the canvas position; getX and getY read the canvas
	 * location.
	 */
	public void setX(int x2) {
		element.getRuler().setBaseWidth(x2);
	}

	public void setTitle(String title) {
		element.setTitle(title);
	}

	protected ElementModelAdapter(DiagramCanvas6 element) {
		this.element = element;
		shapeHelper = new HandlerChain(this);
	}

	public GridView findItem(String name) {
		return null;
	}

	public void setBounds(int x2, int y2, int width2, int height2) {
		element.setBounds(x2, y2, width2, height2);
	}

	public int getHeight() {
		return element.getHeight();
	}

	public int getWidth() {
		return element.getWidth();
	}

	public double getScale() {
		return element.getZoom();
	}

	public GridView getItem(int i) {
		return null;
	}

	public int getHeight2() {
		return 0;
	}

	public GridView[] getItems() {
		return null;
	}

	public int getX() {
		return element.getX();
	}

	public void removeItem(GridView item) {
	}

}
