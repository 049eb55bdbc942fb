import java.awt.Dimension;
import java.awt.GraphicsConfiguration;

/**
 * Frame that keeps its own minimum and maximum size.
 * The maximum size is clamped so that it is never
 * smaller than the minimum size.
 */
public class SizeLimitedFrame extends BaseFrame implements SizedComponent2 {
    /**
     * Both limits start as null. The getters below return them directly, so callers see null until
     * a limit is set.
     */
    private Dimension minimumSize;
    private Dimension maximumSize;
    private ComponentSizeLimiter helper;

    /**
     * Creates a new SizeLimitedFrame object.
     */
    public SizeLimitedFrame() {
        super();
        getHelper().installListener();
    }

    /**
     * Creates a new SizeLimitedFrame object.
     */
    public SizeLimitedFrame(GraphicsConfiguration gc) {
        super(gc);
        getHelper().installListener();
    }

    /**
     * Creates a new SizeLimitedFrame object.
     */
    public SizeLimitedFrame(String title, GraphicsConfiguration gc, int mode) {
        super(title, gc, mode);
        getHelper().installListener();
    }

    /**
     * Creates a new SizeLimitedFrame object.
     */
    public SizeLimitedFrame(String title, int mode) {
        super(title, mode);
        getHelper().installListener();
    }

    /**
     * Creates a new SizeLimitedFrame object.
     */
    public SizeLimitedFrame(int mode) {
        super(mode);
        getHelper().installListener();
    }

    /**
     * Creates a new SizeLimitedFrame object.
     */
    public SizeLimitedFrame(GraphicsConfiguration gc, int mode) {
        super(gc, mode);
        getHelper().installListener();
    }

    /**
     * Creates a new SizeLimitedFrame object.
     */
    public SizeLimitedFrame(String title) {
        super(title);
        getHelper().installListener();
    }

    /**
     * Creates a new SizeLimitedFrame object.
     */
    public SizeLimitedFrame(String title, GraphicsConfiguration gc) {
        super(title, gc);
        getHelper().installListener();
    }

    /**
     * Raises the maximum to at least the minimum in each dimension and never changes the minimum.
     * For example, a minimum of 400x300 and a maximum of 300x500 give a maximum of 400x500. Does
     * nothing until both limits are set. It stores a new Dimension, so the object passed to
     * applyMaximumSize is not kept once both limits exist.
     */
    private void clampSizes() {
        Dimension max = getMaximumSize();
        Dimension min = getMinimumSize();

        if ((max != null) && (min != null)) {
            int maxX = max.width;
            int maxY = max.height;
            int minX = min.width;
            int minY = min.height;

            if (maxX < minX) {
                maxX = minX;
            }

            if (maxY < minY) {
                maxY = minY;
            }

            this.maximumSize = new Dimension(maxX, maxY);
        }
    }

    /**
     * Created on first use and reused afterwards, so each frame has a single limiter.
     */
    private ComponentSizeLimiter getHelper() {
        if (helper == null) {
            helper = new ComponentSizeLimiter(this);
        }

        return helper;
    }

    /**
     * Sets the maximum size from a width and a height.
     */
    public void setBounds(int x, int y) {
        applyMaximumSize(new Dimension(x, y));
    }

    public void applyMaximumSize(Dimension max) {
        maximumSize = max;
        clampSizes();
    }

    /**
     * Sets the minimum size from a width and a height.
     */
    public void setLocation2(int x, int y) {
        applyMinimumSize(new Dimension(x, y));
    }

    public Dimension getMinimumSize() {
        return minimumSize;
    }

    /**
     * Setting the minimum clamps the maximum again, so a larger minimum can raise a maximum that
     * was set earlier.
     */
    public void applyMinimumSize(Dimension min) {
        minimumSize = min;
        clampSizes();
    }

    public Dimension getMaximumSize() {
        return maximumSize;
    }
}
