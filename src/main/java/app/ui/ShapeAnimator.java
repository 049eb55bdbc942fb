/*
 * Declares the callbacks a shape makes to its animation, from start through repeated paint to
 * onUnload.
 */
package app.ui;

import java.awt.Graphics;

/**
 * Animates a diagram shape: started once the shape is shown, asked to paint over the shape and
 * told when the shape is unloaded.
 */
public interface ShapeAnimator {
	void start();

	void paint(Graphics g);

	void onUnload();
}
