/*
 * Stores a shape's position, size, visibility and stacking order, and passes itself to the
 * listener's setValue after each change.
 */
package app.ui;

public class ShapeBounds {

    private boolean visible = true;

    private int x;

    private int y;

    private int width;

    private int height;
    
    private int stackOrder;
    
    /**
     * Optional; with no listener set, changes are stored without any notification.
     */
    private StampedValue listener;

	public void setHeight(int iHeight) {
		height = iHeight;
		notifyChanged();
	}

	public void setVisible(boolean iVisible) {
		visible = iVisible;
		notifyChanged();
	}

	public void setWidth(int iWidth) {
		width = iWidth;
		notifyChanged();
	}

	public void setX(int iX) {
		x = iX;
		notifyChanged();
	}

	public void setY(int iY) {
		y = iY;
		notifyChanged();
	}
	
	/**
	 * Calls the four setters, so the listener is notified four times and sees partly updated
	 * bounds between the calls.
	 */
	public void setBounds(int xCoordinate,int yCoordinate,int width,int height){
        this.setX(xCoordinate);
        this.setY(yCoordinate);
        this.setWidth(width);
        this.setHeight(height);
	}

	public int getHeight() {
		return height;
	}

	public boolean isVisible() {
		return visible;
	}

	public int getWidth() {
		return width;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
	public int getStackOrder() {
		return stackOrder;
	}

	/**
	 * Unlike the other setters, changing the stack order sends no notification.
	 */
	public void setStackOrder(int stackOrder) {
		this.stackOrder = stackOrder;
	}
	
	public void notifyChanged(){
		if (listener != null){
			listener.setValue(this);
		}
	}

	public void setListener(StampedValue listener) {
		this.listener = listener;
	}

}
