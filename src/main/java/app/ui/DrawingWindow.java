package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/**
 * Window that displays a diagram view.  Resizing below a minimum size is
 * ignored, and the window can draw just an outline instead of its full
 * contents.
 */
public class DrawingWindow extends JWindow {

    private HiddenFrame frame = null;

    /**
     * When false, paint draws only an outline, not the contents.
     */
    private boolean fullPaint = true;

    private WindowFrame viewPanel = null;

    private AbstractCanvas viewModel = null;

    private int minWidth = 0;

    private int minHeight = 0;

    /**
	 * Returns the overlapping, hidden frame that supports drawing actions in
	 * this widget.
	 */
    public HiddenFrame getFrame() {
        return frame;
    }

    /**
	 * Sets the graphical model behind the currently displayed diagram.
	 */
    public void setViewModel(AbstractCanvas figureModel) {
        // Validation lays out the panel again for the new content.
        this.viewModel = figureModel;
        viewPanel.setContent(viewModel);
        viewPanel.validate();
    }

    public Dimension getContentSize() {
        // Needs the HiddenFrame constructor; with the no-argument constructor frame is null.
        return frame.getContentPane().getSize();
    }

    public void setBounds(int x, int y, int width, int height) {
        // If either side is below its minimum, the whole request is dropped, including the move.
        // The minimums start at 0, so every non-negative size passes until setMinimumSize is
        // called.
        if (width >= minWidth && height >= minHeight) super.setBounds(x, y, width, height);
    }

    public void setFullPaint(boolean fp) {
        fullPaint = fp;
    }

    /**
     * Applies the bounds even when they are below the minimums.
     */
    public void setBoundsUnchecked(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
    }

    public void setMinimumSize(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public void paint(Graphics g) {
        if (fullPaint) super.paint(g); else {
            g.setColor(Color.GRAY);
            // drawRect covers width + 1 pixels, so subtracting one keeps the border inside. For a
            // 600-wide window it spans x 0 to 599.
            g.drawRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
        }
    }

    /**
	 * Creates a window without an owner frame.
	 */
    public DrawingWindow() {
        super();
        viewPanel = new WindowFrame(this);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(BorderLayout.CENTER, viewPanel);
    }

    /**
	 * Produces an image of the desired width and height.
	 */
    public Image getImage(int width, int height) {
        // The frame must be set, as with getContentSize.
        return frame.createImage(width, height);
    }

    /**
	 * Always returns null; no pixel data is produced.
	 */
    public int[] getPixels(int width, int height) {
        return null;
    }

    public Point getScreenLocation() {
        Point p = new Point();
        // Gives the screen position of the frame content pane's top-left corner.
        SwingUtilities.convertPointToScreen(p, frame.getContentPane());
        return p;
    }

    public static void main(String[] args) {
        DrawingWindow w = new DrawingWindow();
        w.setBoundsUnchecked(100, 100, 600, 600);
        w.show();
    }

    /**
	 * Creates a window owned by the given hidden frame.
	 */
    public DrawingWindow(HiddenFrame f) {
        super(f);
        viewPanel = new WindowFrame(this);
        frame = f;
        // The window and its content pane both get a white background.
        getContentPane().setBackground(Color.WHITE);
        setBackground(Color.WHITE);
        getContentPane().setLayout(new BorderLayout());
        // "Center" is the same constraint as BorderLayout.CENTER.
        getContentPane().add("Center", viewPanel);
    }
}
