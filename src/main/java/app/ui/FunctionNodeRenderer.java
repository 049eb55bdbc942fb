/*
 * Draws and hit-tests a diagram shape that is a 40-pixel header box with a dashed line down its
 * center. An X marker appears at the bottom when the controller is flagged. Shapes whose
 * controller is not an ActivityElement are drawn as a red outline instead. Sizes come from the
 * shape into the inherited cachedSize before each use.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class FunctionNodeRenderer
	extends DiagramOverlayRenderer {
	private Stroke outlineStroke;

	public boolean hitTest(int x,
                     int y, 
                     DiagramShape item, 
                     boolean isHit) { 

		// A point is a hit if it lies in the header band, whose height is 40 scaled by zoom, or
		// within 7 pixels either side of the center line below it. The isHit argument is ignored.
		// Example: width 100 at zoom 1.0 accepts x from 43 to 57 for any y of 40 or more.
		item.getSize(cachedSize);
          
         if((x >= 0 && y >= 0 && x <= cachedSize.width && y <= (int) (40 * item.getDiagram().getZoom())) || (x >= ((cachedSize.width / 2) - 7) && x <= ((cachedSize.width / 2) + 7) && y >= (int) (40 * item.getDiagram().getZoom()))) 
             return true;
         return false;
	}

	/**
	 * Returns 1 whatever dX is.
	 */
	public static int zeroRenderDistance(double dX) {
		return 1;
	}

	public void paintLayers(Graphics2D fb, DiagramShape item) {
		item.getSize(cachedSize);
		if(item.getController() instanceof ActivityElement) {
			ActivityElement controller = (ActivityElement) item.getController();
			// Fill the header area
			if(item.isPinned()) {
				applyPaint(item, fb);
				fb.fillRect(0, 0, cachedSize.width, FORTY_UNITS);
				restorePaint(item, fb);
			}
			// Outline and spec line
			fb.setColor(item.getForeground());
			// An active controller gets a 2-pixel outline inset by one pixel whose bottom edge is
			// at y 38, inside the 40-pixel header; otherwise a 1-pixel box runs from y 0 to 40.
			if(controller.isActive()) {
				Stroke currentStroke = fb.getStroke();
				fb.setStroke(outlineStroke);
				fb.drawRect(1, 1, cachedSize.width - 3, 37);
				fb.setStroke(currentStroke);
			}
			else {
				fb.drawRect(0, 0, cachedSize.width - 1, FORTY_UNITS);
			}
			Stroke currentStroke = fb.getStroke();
			fb.setStroke(DASHED_STROKE);
			// When flagged, the dashed line stops 11 pixels above the bottom, which is the center
			// of the X marker spanning height-21 to height-1.
			if(controller.isFlagged()) {
				fb.drawLine(cachedSize.width / 2, FORTY_UNITS, cachedSize.width / 2, cachedSize.height - 11);
			}
			else {
				fb.drawLine(cachedSize.width / 2, FORTY_UNITS, cachedSize.width / 2, cachedSize.height - 0);
			}
			fb.setStroke(currentStroke);
			if(controller.isFlagged()) {
				// Stop marker
				fb.setStroke(THICK_STROKE);
				fb.drawLine(cachedSize.width / 2 - 10, cachedSize.height - 21, item.getWidth() / 2 + 10, cachedSize.height - 1);
				fb.drawLine(cachedSize.width / 2 - 10, cachedSize.height - 1, cachedSize.width / 2 + 10, cachedSize.height - 21);
				fb.setStroke(currentStroke);
			}
		}
		else {
			fb.setColor(Color.red);
			fb.drawRect(0, 0, cachedSize.width - 1, cachedSize.height - 1);
		}
	}
	private static final BasicStroke THICK_STROKE = new BasicStroke(2.5f);
	public static final int FORTY_UNITS = 40;
	public static final int TWENTY_EIGHT_UNITS = 28;

	// Scale for units
	public static int scaleByFortyUnits(double dX) {
		return (int) (FORTY_UNITS * dX);
	}

	public static int scaleByTwentyEightUnits(double dX) {
  		return (int) (TWENTY_EIGHT_UNITS * dX);
	}

	public static int scaleBySixtyEightUnits(double dX) {
		return (int) (68 * dX);
  	}

	/**
	 * A single-entry dash array alternates 8 pixels drawn and 8 pixels skipped.
	 */
	private static final float[] DASH_PATTERN = {
		8.0F
	};
	private static final BasicStroke DASHED_STROKE = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, DASH_PATTERN, 0.0f);

	public FunctionNodeRenderer() {
		outlineStroke = new BasicStroke(2);
	}
}
