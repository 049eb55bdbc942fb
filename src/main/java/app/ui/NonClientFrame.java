/*
 * Abstract base holding title, position, size and border size for a non-client window, leaving
 * repaint, activation, native size, location, layer and disposal to subclasses.
 */
package app.ui;

public abstract class NonClientFrame implements NonClientWindowListener {

	private String title;

	private int width;

	private int height;

	private int x;

	private int y;

	private int borderSize;

	private DiagramViewManager owner;

	public final void setTitle(String title) {
		this.title = title;
	}

	protected final int getBorderSize() {
		return borderSize;
	}

	public String getTitle() {
		return title;
	}

	public int getWidth() {
		return width;
	}

	public abstract void disposeNC();

	protected final void setBorderSize(int borderSize) {
		this.borderSize = borderSize;
	}

	public void setX(int x) {
		this.x = x;
	}


	public void setWidth(int width) {
		this.width = width;
	}


	public int getHeight() {
		return height;
	}

	public int getX() {
		return x;
	}

	public void setY(int y) {
		this.y = y;
	}

	/**
	 * setSize and setLocation only store values; they never call setNCSize or setNCLocation.
	 */
	public void setSize(int w, int h) {
		setWidth(w);
		setHeight(h);
	}

	public void setHeight(int height) {
		this.height = height;
	}


	public int getY() {
		return y;
	}


	public abstract void ncRepaint();


	public abstract void ncDeactived();


	public abstract void ncActived();


	public abstract void setNCSize(int w, int h);


	public void setLocation(int x, int y) {
		setX(x);
		setY(y);
	}


	public abstract void setLayer(int layer);


	public abstract void setNCLocation(int x, int y);

	/**
	 * @param owner
	 *            The owner to set.
	 */
	protected final void setOwner(DiagramViewManager owner) {
		this.owner = owner;
	}

	/**
	 * setOwner must have run first, or this throws NullPointerException; the owner discards this
	 * frame before disposeNC runs.
	 */
	public final void dispose() {
		owner.discardDialog(this);
		disposeNC();
	}

}
