package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Paints a highlight between two model offsets and fills the whole width of every line between the
 * first and the last.
 */
public class ColoredHighlightPainter implements Highlighter.HighlightPainter
{
    private Color color;

    /**
     * Constructs a new highlight painter. If <code>c</code> is null,
     * the renderer will use the component's selection color.
     *
     * @param c the color for the highlight
     */
    public ColoredHighlightPainter(Color c)
    {
        color = c;
    }

    // --- HighlightPainter methods ---------------------------------------

    /**
     * Paints a highlight.
     *
     * @param g the graphics context
     * @param offs0 the starting model offset >= 0
     * @param offs1 the ending model offset >= offs0
     * @param bounds the bounding box of the view, which is not
     *        necessarily the region to paint.
     * @param c the editor
     */
    public void paint(Graphics g, int offs0, int offs1, Shape bounds, JTextComponent c)
    {
        try
        {
            Rectangle alloc = bounds.getBounds();
            TextUI mapper = c.getUI();
            // The character rectangles for both ends; offsets outside the document throw
            // BadLocationException and nothing is painted.
            Rectangle p0 = mapper.modelToView(c, offs0);
            Rectangle p1 = mapper.modelToView(c, offs1);

            // --- determine locations ---
            if(color == null)
            {
                g.setColor(c.getSelectionColor());
            }
            else
            {
                g.setColor(color);
            }
            // Equal tops mean both offsets lie on one line.
            if (p0.y == p1.y)
            {
                // same line, render a rectangle
                Rectangle r = p0.union(p1);
                g.fillRect(r.x, r.y, r.width, r.height);
            }
            else
            {
                // different lines
                int p0ToMarginWidth = alloc.x + alloc.width - p0.x;
                g.fillRect(p0.x, p0.y, p0ToMarginWidth, p0.height);
                // The middle block exists only when a gap separates the first line's bottom from
                // the last line's top, i.e. for three or more lines.
                if ((p0.y + p0.height) != p1.y)
                {
                    g.fillRect(alloc.x, p0.y + p0.height, alloc.width,
                               p1.y - (p0.y + p0.height));
                }
                // The last line is filled from the left edge up to the end offset.
                g.fillRect(alloc.x, p1.y, (p1.x - alloc.x), p1.height);
            }
        }
        catch (BadLocationException e)
        {
            // can't render
        }
    }

    public Color getColor()
    {
        return color;
    }
}
