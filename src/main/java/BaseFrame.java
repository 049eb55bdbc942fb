/*
 * Wraps JFrame so that a bitmask of Configurable flags, 1 by default, is handed to a
 * WindowCenterer just before the frame is shown. The four option-taking constructors delegate to
 * the matching JFrame-style constructor and then store the options. The centerer is created on
 * first use and reused afterwards. Because AWT's setVisible(true) reaches show(), the options are
 * applied on either path.
 */
import java.awt.GraphicsConfiguration;

import javax.swing.JFrame;

public class BaseFrame extends JFrame implements Configurable {
    private WindowCenterer windowCenterer;
    /**
     * Default 1 equals Configurable.OPTION_1; it is read only when show() runs, so later
     * setOptions calls take effect on the next show.
     */
    private int options = 1;

    public BaseFrame() {
    }

    public BaseFrame(GraphicsConfiguration gc) {
        super(gc);
    }

    public BaseFrame(String title) {
        super(title);
    }

    public BaseFrame(String title, GraphicsConfiguration gc) {
        super(title, gc);
    }

    public BaseFrame(String title, GraphicsConfiguration gc, int options) {
        this(title, gc);
        setOptions(options);
    }

    public BaseFrame(String title, int options) {
        this(title);
        setOptions(options);
    }

    public BaseFrame(GraphicsConfiguration gc, int options) {
        this(gc);
        setOptions(options);
    }

    public BaseFrame(int options) {
        this();
        setOptions(options);
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public int getOptions() {
        return this.options;
    }

    /**
     * Lazily created so each frame owns at most one centerer, bound to this frame on first show.
     */
    private WindowCenterer getWindowCenterer() {
        if (this.windowCenterer == null) {
            this.windowCenterer = new WindowCenterer(this);
        }
        return this.windowCenterer;
    }

    public void setMaximized(boolean maximized) {
        setExtendedState(maximized ? MAXIMIZED_BOTH : NORMAL);
    }
    public void setVisibleDirect(boolean visible) {
        super.setVisible(visible);
    }

    public void show() {
        // Options go to the centerer before the superclass makes the frame visible, so placement
        // happens before the first paint.
        getWindowCenterer().applyOptions(this.options);
        super.show();
    }
}
