/*
 * Keeps a component's size between its minimum and maximum. installListener attaches a
 * ResizeListener, and the component must be set first. enforceLimits then clamps each dimension
 * and writes the result back.
 */
import java.awt.Dimension;

public class ComponentSizeLimiter {

    private SizedComponent2 component;
    private boolean resizing = false;

    public ComponentSizeLimiter(SizedComponent2 component) {
        this();
        setComponent(component);
    }

    /**
     * @param component The component to set.
     */
    public void setComponent(SizedComponent2 component) {
        this.component = component;
    }

    public void installListener() {
        component.addComponentListener(new ResizeListener(this));
    }
    
    /**
     * @return Returns the component.
     */
    public SizedComponent2 getComponent() {
        return component;
    }

    public ComponentSizeLimiter() {
        super();
    }
    
    /**
     * Resizes the component back into its minimum and maximum size.
     */
    final void enforceLimits() {
        // The flag makes any call back into this method during setSize return at once, so the
        // correction cannot recurse.
        if (!resizing) {
            Dimension dim = component.getSize();
            int w = dim.width;
            int h = dim.height;
            int w2 = w;
            int h2 = h;
            int minimumWidth = w;
            int minimumHeight = h;
            Dimension minDim = component.getMinimumSize();
            // A null minimum or maximum leaves that bound at the current size, so that side never
            // clamps.
            if (minDim != null) {
                minimumWidth = minDim.width;
                minimumHeight = minDim.height;
            }

            int maximumWidth = w;
            int maximumHeight = h;
            Dimension maxDim = component.getMaximumSize();
            if (maxDim != null) {
                maximumWidth = maxDim.width;
                maximumHeight = maxDim.height;
            }

            if (w < minimumWidth) 
                w2 = minimumWidth;
            if (h < minimumHeight) 
                h2 = minimumHeight;

            // Maximums are checked after minimums, so the maximum wins when the two conflict. For
            // size 50x300, min 100x100 and max 200x200, the result is 100x200.
            if (w > maximumWidth) 
                w2 = maximumWidth;
            if (h > maximumHeight) 
                h2 = maximumHeight;
            // setSize is only called when a dimension actually changed.
            if (w2 != w || h2 != h) {
                resizing = true;
                component.setSize(new Dimension(w2, h2));
                resizing = false;
            }
        }
    }

}
