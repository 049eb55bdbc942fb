/*
 * Abstract Swing component base that stores an x/y offset pair and leaves point computation,
 * resizing and title handling to subclasses; createBufferImage obtains off-screen images from the
 * ImageProvider singleton.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Image;

import javax.swing.JComponent;

public abstract class AbstractCanvas extends JComponent {
	private int x;
	private int y;

	protected Image createBufferImage(int width, int height) {
		return ImageProvider.getInstance().createImage(width, height);
	}

	public abstract int[] computePoints(int mouseX, int mouseY);

	public abstract void resizeTo(Dimension dimension);

	public abstract String getTitle();

	public abstract void setTitle(String title);

	/**
	 * The argument order is vertical offset first, then horizontal.
	 */
	public void setOffset(int offsetY, int offsetX) {
		x = offsetX;
		y = offsetY;
	}

	public void setOffsetX(int offsetX) {
		x = offsetX;
	}

	public int getOffsetX() {
		return x;
	}

	public void setOffsetY(int offsetY) {
		y = offsetY;
	}

	public int getOffsetY() {
		return y;
	}

	public void reset() {
	}

}
