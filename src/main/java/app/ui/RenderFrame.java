/*
 * Window that paints a component, itself by default, into a supplied image and returns the
 * resulting pixel samples. Caption, dimensions and canvas size are plain stored values.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

public class RenderFrame extends JFrame
{

    private String title = "";
    private int width = 0;
    private int height = 0;
    private Component canvas = this;
    private int canvasWidth = 0;
    private int canvasHeight = 0;

    public void setCaption( String label )
    {
        title = label;
    }

    public void setDimensions( int w, int h )
    {
        width = w;
        height = h;
    }

    public Dimension getDimensions()
    {
        return new Dimension(width, height);
    }

    public Window asWindow()
    {
        return this;
    }

    /**
     * The width and height parameters shadow the fields of the same names, and only the parameters
     * are used. The image must be at least width by height. The returned array holds every band's
     * sample for each pixel, so its length is width times height times the band count.
     */
    public int[] renderPixels( BufferedImage image, int width, int height )
    {
        int w = width;
        int h = height;

        canvas.setSize(w, h);

        Graphics2D graphics = image.createGraphics();

        canvas.paint(graphics);

        double scaleX = 0D;
        double scaleY = 0D;

        // For w 4 this gives 0.25, and for w 1 it stays 0.
        if (1 > w)
            scaleX = w / 1.0F;
        else if (w > 1)
            scaleX = 1.0F / w;

        if (2 > h)
            scaleY = h / 2.0F;
        else if (h > 2)
            scaleY = 2.0F / h;

        graphics.scale(scaleX, scaleY);

        return image.getSubimage(0, 0, w, h).getData().getPixels(0, 0,
                w, h, (int[]) null);
    }

    public String getCaption()
    {
        return title;
    }

    public Dimension getCanvasSize()
    {
        return new Dimension(canvasWidth, canvasHeight);
    }

    public void setCanvasSize( int width, int height )
    {
        canvasWidth = width;
        canvasHeight = height;
    }
}
