package app.ui;

import java.awt.Dimension;
import java.awt.GraphicsConfiguration;

/**
 * A frame that keeps its maximum size at least as large as its minimum size.
 */

public class SizedWindow extends ZoomableFrame
	implements Sizable {

	private Dimension minimumSize;

	private ComponentSizeClamp helper;

	private Dimension maximumSize;

	public SizedWindow() {
		super();

		// Every constructor installs the helper's listener once, after the superclass has been
		// built.
		ComponentSizeClamp sc = ensureHelper();
		sc.installListener();
	}
	
	public SizedWindow(GraphicsConfiguration gc) {
		super(gc);

		ComponentSizeClamp sc = ensureHelper();
		sc.installListener();
	}

	public SizedWindow(String title) {
		super(title);

		ComponentSizeClamp sc = ensureHelper();
		sc.installListener();
	}

	public SizedWindow(String title, GraphicsConfiguration gc) {
		super(title, gc);

		ComponentSizeClamp sc = ensureHelper();
		sc.installListener();
	}

	public SizedWindow(int mode) {
		super(mode);

		ComponentSizeClamp sc = ensureHelper();
		sc.installListener();
	}

	public SizedWindow(String title, int mode) {
		super(title, mode);

		ComponentSizeClamp sc = ensureHelper();
		sc.installListener();
	}

	public SizedWindow(GraphicsConfiguration gc, int mode) {
		super(gc, mode);

		ComponentSizeClamp sc = ensureHelper();
		sc.installListener();
	}

	public SizedWindow(String title, GraphicsConfiguration gc, int mode) {
		super(title, gc, mode);

		ComponentSizeClamp sc = ensureHelper();
		sc.installListener();
	}

	/**
	 * @return Returns the component's layout helper class.
	 */
	private ComponentSizeClamp ensureHelper() {
		// Created on first use, so each window has one helper.
		if (helper == null) {
			helper = new ComponentSizeClamp(this);
		}

		return helper;
	}

	/**
	 * Sets the maximum size; it is raised to the minimum size where needed.
	 * 
	 * @param maximumSize
	 *            the new maximum size
	 */
	public void setMaximumDimension(Dimension maximumSize) {
		this.maximumSize = maximumSize;
		enforceSizeBounds();
	}

	/**
	 * Sets the minimum size and raises the maximum size where needed.
	 * 
	 * @param minimumSize
	 *            the new minimum size
	 */
	public void setPreferredDimension(Dimension minimumSize) {
		this.minimumSize = minimumSize;
		enforceSizeBounds();
	}

	/**
	 * Sets the minimum size.
	 * 
	 * @param width
	 *            the new minimum width
	 * @param height
	 *            the new minimum height
	 */
	public void setBounds4(int width, int height) {
		setPreferredDimension(new Dimension(width, height));
	}

	/**
	 * Sets the maximum size.
	 * 
	 * @param width
	 *            the new maximum width
	 * @param height
	 *            the new maximum height
	 */
	public void setLocation2(int width, int height) {
		setMaximumDimension(new Dimension(width, height));
	}

	/**
	 * This method makes sure that the maximum size is not smaller than the
	 * minimum size.
	 */
	private void enforceSizeBounds() {

		// Does nothing until both sizes are set. After that, each maximum axis is raised to the
		// minimum: maximum 100x500 with minimum 200x300 becomes 200x500. The minimum is never
		// changed.
		Dimension maxSize = this.getMaximumSize();
		Dimension minSize = this.getMinimumSize();

		if (maxSize != null && minSize != null) {

			int w1 = maxSize.width;
			int h1 = maxSize.height;

			int w = minSize.width;
			int h = minSize.height;

			if (w1 < w) {
				w1 = w;
			}

			if (h1 < h) {
				h1 = h;
			}
			
			this.maximumSize = new Dimension(w1, h1);		

		} 
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Component#getMinimumSize()
	 */
	public Dimension getMinimumSize() {
		// Returns null until a minimum has been set, rather than Component's computed default.
		return minimumSize;
	}
	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Component#getMaximumSize()
	 */
	public Dimension getMaximumSize() {
		return maximumSize;
	}
}
