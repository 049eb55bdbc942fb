/*
 * Visitor that copies a PathHolder's path into a Batik ExtendedGeneralPath one segment at a time,
 * scaling x and y coordinates by factors taken from the RenderTarget. It then draws the outline
 * when the holder's mode is 0 and fills it for any other mode, on the graphics named by the
 * holder.
 */
package app.ui;

import java.awt.geom.PathIterator;

import org.apache.batik.ext.awt.geom.ExtendedGeneralPath;

public class ShapeRenderer2 extends ElementVisitor2 {
	public void visit(RenderTarget j, ZoomState e) {
		PathHolder pt = (PathHolder) e;
		PathIterator it = pt.getPath().getPathIterator(null);
		ExtendedGeneralPath epath = new ExtendedGeneralPath();
		// Six floats hold three coordinate pairs, the most any segment returns, which happens for
		// a cubic segment.
		float[] array = new float[6];
		// The x factor is offsetY divided by width and the y factor is offsetX divided by height,
		// and both are applied to every point of every segment.
		float zoomfactorx = j.getOffsetY() / j.getWidth();
		float zoomfactory = j.getOffsetX() / j.getHeight();
		// Each segment is rebuilt with the matching command, so the path's structure is preserved;
		// any other segment type is skipped.
		while (!it.isDone()) {
			switch (it.currentSegment(array)) {
				case PathIterator.SEG_CLOSE :
					epath.closePath();
					break;
				case PathIterator.SEG_CUBICTO :
					epath.curveTo(
						array[0] * zoomfactorx,
						array[1] * zoomfactory,
						array[2] * zoomfactorx,
						array[3] * zoomfactory,
						array[4] * zoomfactorx,
						array[5] * zoomfactory);
					break;
				case PathIterator.SEG_LINETO :
					epath.lineTo(array[0] * zoomfactorx, array[1] * zoomfactory);
					break;
				case PathIterator.SEG_MOVETO :
					epath.moveTo(array[0] * zoomfactorx, array[1] * zoomfactory);
					break;
				case PathIterator.SEG_QUADTO :
					epath.quadTo(
						array[0] * zoomfactorx,
						array[1] * zoomfactory,
						array[2] * zoomfactorx,
						array[3] * zoomfactory);
					break;
			}
			it.next();
		}
		if (pt.getMode() == 0) {

			j.getGraphics(pt.getGraphicsName()).draw(epath);
		} else {

			j.getGraphics(pt.getGraphicsName()).fill(epath);
		}

		Log.logLine("extend path");

	}
}
