/*
 * Resets an SVG canvas's rendering transform and applies a new translation and scale to it after a
 * one-second pause. run works on the host panel's canvas, cast to a Batik JGVTComponent. The
 * constructor takes translateY before translateX, so callers must pass the offsets in that order.
 */
package app.ui;

import java.awt.geom.AffineTransform;

import org.apache.batik.swing.gvt.JGVTComponent;

	class RenderingTransformTask implements Runnable 
	{

		private double scaleX;
		private double scaleY;
		private double translateX;
		private double translateY;
		private final SvgPreviewPanel host;
		
		public void run()
		{
			try
			{
				// Blocks the running thread for a full second before touching the canvas; an
				// interruption is logged and the transform is still applied.
				Thread.sleep(1000);
			}
			catch(Exception ex)
			{
				Log.logStackTraceDebug(ex);
			}
            ((JGVTComponent)host.canvas).resetRenderingTransform();

            AffineTransform transform =
                    new AffineTransform(
                            ((JGVTComponent)host.canvas).getRenderingTransform());
            // translate then scale means points are scaled first, then shifted in unscaled units;
            // with scale 2 and translate (10, 0), the point (5, 0) ends at (20, 0) before the
            // reset transform.
            transform.translate(translateX, translateY);
            transform.scale(scaleX, scaleY);

            ((JGVTComponent)host.canvas).setRenderingTransform(transform);
		}

		public RenderingTransformTask(SvgPreviewPanel host, double scaleX,
			double scaleY, double translateY, double translateX)
		{
			super();
			this.host = host;
			this.scaleX = scaleX;
			this.scaleY = scaleY;
			this.translateX = translateX;
			this.translateY = translateY;
		}

	}
