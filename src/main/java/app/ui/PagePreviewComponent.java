/*
 * Paints one page of a tiled print preview. It fills the background white, scales by the preview's
 * scale and moves to the page's imageable origin. It then clips to the imageable area and paints
 * the content component at a zoom that fits it across a grid of widthFactor by heightFactor pages.
 * The orientation value picks which tile of that grid this component shows.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

class PagePreviewComponent extends JComponent
{
    float zoom;
    private final PageLayoutPreview preview;
    Component content;
    int widthFactor;
    int orientation;
    int heightFactor;

    public void paint(Graphics g)
    {
        Graphics2D g2 = (Graphics2D)g;
        
        g2.setColor(Color.white);
        g2.fillRect(0, 0, getWidth(), getHeight());
        
        Rectangle r = g2.getClipBounds();
        g2.scale(preview.scale, preview.scale);
        g2.translate(preview.pageFormat.getImageableX(), preview.pageFormat.getImageableY());
        
        // 0 shows the top-left tile, 1 shifts the content left by one page width, 2 shifts it up
        // by one page height, and 3 does both; other values set no page clip.
        if (orientation == 0)
        {
            g2.setClip(0, 0, (int)preview.pageFormat.getImageableWidth(), (int)preview.pageFormat.getImageableHeight());
        }
        else if (orientation == 1)
        {
            g2.setClip(0, 0, (int)preview.pageFormat.getImageableWidth(), (int)preview.pageFormat.getImageableHeight());
            g2.translate(-1 * (int)preview.pageFormat.getImageableWidth(), 0);
        }
        else if (orientation == 2)
        {
            g2.setClip(0, 0, (int)preview.pageFormat.getImageableWidth(), (int)preview.pageFormat.getImageableHeight());
            g2.translate(0, -1 * (int)preview.pageFormat.getImageableHeight());
        }
        else if (orientation == 3)
        {
            g2.setClip(0, 0, (int)preview.pageFormat.getImageableWidth(), (int)preview.pageFormat.getImageableHeight());
            g2.translate(-1 * (int)preview.pageFormat.getImageableWidth(), -1 * (int)preview.pageFormat.getImageableHeight());
        }
        
        g2.scale(zoom, zoom);
        
        content.paint(g);
        
        g2.scale(-1 * zoom, -1 * zoom);
        g2.scale(-1 * preview.scale, -1 * preview.scale);
        g2.setClip(r.x, r.y, r.width, r.height);
    }

    public PagePreviewComponent(PageLayoutPreview preview, Component content, int orientation)
    {
        this.preview = preview;
        zoom = 1.0f;
        widthFactor = 2;
        heightFactor = 2;
        this.content = content;
        this.orientation = orientation;
        
        // Fits the content into a 2x2 page grid: with an imageable area of 500x700 and content of
        // 2000x1000, zoom is min(1000/2000, 1400/1000) = 0.5. The content size is read only here,
        // so a later resize does not change the zoom.
        zoom = Math.min((float)(preview.pageFormat.getImageableWidth() * widthFactor) / this.content.getWidth(), (float)(preview.pageFormat.getImageableHeight() * heightFactor) / this.content.getHeight());
    }
}
