package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**	
 A rectangular figure whose size is the base width and height multiplied by a factor
 that depends on the selected size index. <br/>
	 */
	public class ProportionalRectangleFigure
	extends FillColorOptions
{

	/**
	 * Sets the default width and the size factors.
	 */
	public ProportionalRectangleFigure ()
	{
		// Index 2 of either factor array is not set here. At size index 5 with width 6, the scaled
		// width is 6 × 20 / 7, about 17.1.
		setWidth (6);	
		widthFactors[0] = 5D / 7D;
		widthFactors[1] = 6D / 7D;
		widthFactors[3] = 8D / 7D;
		widthFactors[4] = 10D / 7D;
		widthFactors[5] = 20D / 7D;
		widthFactors[6] = 38D / 7D;
		heightFactors[0] = 5D / 7D;
		heightFactors[1] = 6D / 7D;
		heightFactors[3] = 8D / 7D;
		heightFactors[4] = 10D / 7D;
		heightFactors[5] = 20D / 7D;
		heightFactors[6] = 38D / 7D;
	}

	/**
	 * Sets the height.
	 *
	 * @param i the height
	 */
	public void setHeight (int i)
	{
		super.setHeight (i);
		// The value is kept in this class as well as passed to the base class.
		height = i;
	}

	/**
	 * Sets the width.
	 *
	 * @param i the width
	 */
	public void setWidth (int i)
	{
		super.setWidth (i);
		width = i;
	}
	
	
	/**
	 * It determines the point on which to draw the boundries of the figure. 
	 *
	 * @param vegpoint1 the Start Point
	 * @param vegpoint2 the End Point
	 * @return the corner point
	 */
	public Point2D[] getCornerPoints (Point2D vegpoint1, Point2D vegpoint2)

	{
		Point2D[] avegpoint = new Point2D.Double[4];

		double vertex2X  = (vegpoint2).getX ();
		double yVal = (vegpoint2).getY ();
		int  figureSize = getSizeIndex ();
		double widthFactor = widthFactors[figureSize];
		double heightFactor = heightFactors[figureSize];
		double	w = getWidth ();
		// Both requested dimensions come from width × widthFactor; the heightFactor read above is
		// not used here.
		double[] ad = constrainDimensions ( w * widthFactor, w * widthFactor );
		// The figure is centred on the end point's x and extends downward. For end point (100, 50)
		// and ad = (10, 8), x runs 95 to 105 and y runs 50 to 58.
		avegpoint[0] = new Point2D.Double (vertex2X - ( ad[0] / 2D ), yVal);
		avegpoint[1] = new Point2D.Double (vertex2X + ( ad[0] / 2D ), yVal);
		avegpoint[2] = new Point2D.Double (vertex2X - ( ad[0] / 2D ), yVal + ad[1]);
		avegpoint[3] = new Point2D.Double (vertex2X + ( ad[0] / 2D ), yVal + ad[1]);
		return avegpoint;
	}

	/**
	 * draws a rectangle.
	 *
	 * @param g the graphic
	 * @param vegpoint1 the Start Point
	 * @param end2Pt the End Point
	 */
	public void drawArrow (Graphics2D g, Point2D vegpoint1, Point2D end2Pt)
	{

		int index = getSizeIndex ();
		double vertex = widthFactors[index];
		double heightMult = heightFactors[index];
		// The renderer gets width × width factor and height × height factor for the current size
		// index.
		this.figureRenderer.draw (g, vegpoint1, end2Pt, vertex * getWidth (), heightMult * getHeight ());
	}

/** The figure renderer. */
private SquareStrokeRenderer figureRenderer =new SquareStrokeRenderer (this);   ;
	
}
