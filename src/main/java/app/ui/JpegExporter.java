/*
 * Writes a diagram canvas to a JPEG file. renderImage paints the canvas at its reset zoom into an
 * RGB image, and exportJpeg encodes that image with default parameters. Failures are logged and
 * reported as false instead of thrown.
 */
package app.ui;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;

public class JpegExporter {

	private static void noOp() {
		//do nothing
	}
	
	public static boolean exportPlaceholder(DiagramCanvas6 canvas, String file) {
		return false;
		
	}
	
	public static boolean exportJpeg(DiagramCanvas6 canvas, String file) {
		try {
			FileOutputStream fos = new FileOutputStream(file);
			BufferedImage bufImage = renderImage(canvas);
			JPEGEncodeParam jpegEncodeParam = JPEGCodec.getDefaultJPEGEncodeParam(bufImage);
			JPEGImageEncoder jpegEncoder = JPEGCodec.createJPEGEncoder(fos);
			jpegEncoder.encode(bufImage,jpegEncodeParam);
			fos.close();
			return true;
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		return false;
	}
    
    private static BufferedImage renderImage(DiagramCanvas6 canvas) {
    	// The zoom index is saved and restored around painting, so the image is rendered at reset
    	// zoom without leaving the on-screen zoom changed.
    	int prevZoom = canvas.getZoomIndex();
    	canvas.resetZoom();
        BufferedImage bufImage = new BufferedImage(canvas.getWidth(),canvas.getHeight(),BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = (Graphics2D) bufImage.getGraphics();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(canvas.getBackground());
        g2.fillRect(0,0,canvas.getWidth(),canvas.getHeight());
        g2.setColor(Color.lightGray);
        // ElementRenderer paints across the whole image first, and the canvas items are then drawn
        // over it.
        ElementRenderer.getInstance().paintElement(g2,canvas.getWidth(),canvas.getHeight(),true);
        canvas.paintItems(g2);
        canvas.setZoomIndex(prevZoom);
        return bufImage;
    }
}
