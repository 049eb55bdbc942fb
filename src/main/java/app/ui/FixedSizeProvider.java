/*
 * Returns a new Dimension from the width and height given at construction, which nothing here
 * changes afterwards.
 */
package app.ui;

import java.awt.Dimension;

public class FixedSizeProvider implements Marker2 {

	private int width = 0;

	private int height = 0;

	public FixedSizeProvider(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public Dimension getDimension() {
		return new Dimension(width, height);
	}

}
