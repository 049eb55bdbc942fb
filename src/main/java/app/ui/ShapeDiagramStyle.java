/*
 * Arrow-head style drawn by an OpenArrowHead at a base size of 8 by 7, scaled by the factors
 * chosen by getSizeIndex; at index 5, for example, it is drawn 21.6 by 18.9. Factor index 2 keeps
 * the value LineShape2 gives it.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * An arrow style whose drawing is delegated to an OpenArrowHead.
 */
public class ShapeDiagramStyle extends LineShape2
{
	private OpenArrowHead renderer;

	public void drawArrow(Graphics2D g, Point2D from, Point2D to)
	{
		int sizeIndex = this.getSizeIndex();
		double widthFactor = this.widthFactors[sizeIndex];
		double heightFactor = this.heightFactors[sizeIndex];
		this.renderer.draw(g, from, to, widthFactor * (double) this.getWidth(), heightFactor * (double) this.getHeight());
	}

	public ShapeDiagramStyle()
	{
		super();
		setHeight(7);
		setWidth(8);
		this.renderer = new OpenArrowHead(this);
		this.widthFactors[0] = 0.7D;
		this.widthFactors[1] = 0.8D;
		this.widthFactors[3] = 1.2D;
		this.widthFactors[4] = 1.4D;
		this.widthFactors[5] = 2.7D;
		this.widthFactors[6] = 5.1D;
		this.heightFactors[0] = 0.7D;
		this.heightFactors[1] = 0.8D;
		this.heightFactors[3] = 1.2D;
		this.heightFactors[4] = 1.4D;
		this.heightFactors[5] = 2.7D;
		this.heightFactors[6] = 5.1D;
	}
}
