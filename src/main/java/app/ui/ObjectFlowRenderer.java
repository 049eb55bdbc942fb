/*
 * Paints connectors with an arrow head at the end. A selected path is drawn dashed when either end
 * shape is named "ObjectFlow", and the previous stroke is restored afterwards.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class ObjectFlowRenderer extends EdgePainter {
	ArrowHead lineStyle = new ArrowHead(2);

    /**
     * A single dash length is used for both the drawn and the gap segments: 5 units on, 5 off.
     */
    private static final float[] DASH_PATTERN = {5f};
    
	private final static BasicStroke DASHED_STROKE = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
			BasicStroke.JOIN_BEVEL, 10.0f, DASH_PATTERN, 1.0f);

	@Override
	public void drawHandles(Graphics g, Connector c) {
		endHandle = lineStyle;
		super.drawHandles(g, c);
	}

	@Override
	public void drawSelectedPath(Graphics2D g, Connector c) {
		if ((c.getSourceShape()!=null) && (c.getTargetShape()!=null)) {
			Stroke oldStroke = g.getStroke();
			
			if (c.getSourceShape().getShapeName().equals("ObjectFlow") || 
					c.getTargetShape().getShapeName().equals("ObjectFlow")) {
				g.setStroke(DASHED_STROKE);
			}
			
			super.drawSelectedPath(g, c);
			// Restoring the stroke keeps later painting on the same Graphics2D from being dashed.
			g.setStroke(oldStroke);
		} else {
			super.drawSelectedPath(g, c); 
		}
	}
}
