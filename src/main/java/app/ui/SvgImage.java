package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;

import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.svggen.SVGGraphics2D;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;

/**
 * SvgImage.java An image whose graphics draw into an SVG document.
 */
public class SvgImage extends Image {
	private int width, height;
	private Document document;
	private SVGGraphics2D svgGraphics;

	/**
	 * width and height are stored only to answer getWidth and getHeight. The same size is set as
	 * the SVG canvas size.
	 */
	public SvgImage(int width, int height) {
		this.width = width;
		this.height = height;
		// Get a DOMImplementation and create an XML document
		DOMImplementation domImpl = GenericDOMImplementation
				.getDOMImplementation();

		// Root element "svg" with no namespace and no doctype.
		document = domImpl.createDocument(null, "svg", null);

		// the graphics write their SVG content into document
		svgGraphics = new SVGGraphics2D(document);

		// set the sizes for the svg
		svgGraphics.setSVGCanvasSize(new Dimension(width, height));

	}

	protected SVGGraphics2D getSvgGraphics() {
		return svgGraphics;
	}

	public int getWidth(ImageObserver observer) {
		return width;
	}

	public int getHeight(ImageObserver observer) {
		return height;
	}

	/**
	 * There is no pixel producer, so code that needs a source image gets null.
	 */
	public ImageProducer getSource() {
		// no source
		return null;
	}

	/**
	 * Returns the same SVGGraphics2D on every call, not a fresh context, so state set by one
	 * caller remains for the next.
	 */
	public Graphics getGraphics() {
		return svgGraphics;
	}

	public Object getProperty(String name, ImageObserver observer) {
		// no property
		return null;
	}

	public void flush() {
		// nothing
	}
}
