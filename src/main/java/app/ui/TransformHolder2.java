/*
 * Renderer that keeps one affine transform; its final accessors store and return the same
 * reference, with no copy.
 */
package app.ui;

import java.awt.geom.AffineTransform;

/**
  * Contains the affine transformation matrix
  */
public class TransformHolder2 extends Graphics2DRenderer
{
	private AffineTransform transform;
	
	public final void setTransform(AffineTransform transform)
	{
		this.transform = transform;
	}
	
	public final AffineTransform getTransform()
	{
		return transform;
	}
}
