/*
 * Lazily creates one shared instance that makes transparent ARGB buffers and reads their samples
 * back as a flat int array.
 */
package app.ui;

import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Shared source of off-screen images for double-buffered painting.
 */
public class ImageProvider {
	private static ImageProvider instance;

	public static ImageProvider getInstance() {
		if (instance == null) {
			instance = new ImageProvider();
		}
		return instance;
	}

	/**
	 * A new image of the given size with an alpha channel, so unpainted areas stay transparent.
	 */
	public Image createImage(int width, int height) {
		return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}

	/**
	 * The samples of the image's top-left width-by-height area, row by row, one int per band per
	 * pixel (R, G, B, A), as DisplayDataWriter sends them.
	 */
	public int[] toPixels(BufferedImage image, int width, int height) {
		// getData returns a copy of the image data. For a 3-by-2 area the array holds 24 ints, and
		// pixel (x, y) starts at index (y*3 + x)*4. An area past the image edge throws.
		return image.getData().getPixels(0, 0, width, height, (int[]) null);
	}
}
