/*
 * A JWindow that carries an integer layer and passes it to a WindowCentering helper's applyFlags
 * each time the window is shown. Each constructor that takes a layer first runs the matching
 * constructor without one and then stores the layer. The others leave the layer at 0.
 */
package app.ui;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Window;

import javax.swing.JWindow;

public class LayeredWindow extends JWindow implements PropertyFlags {
    private int layer;
    private WindowCentering delegate;

    public LayeredWindow(Window window) {
        super(window);
    }

    /**
     * The helper is created on first use, so a window that is never shown never builds one.
     */
    private WindowCentering getDelegate() {
        if (delegate == null) {
            delegate = new WindowCentering(this);
        }
        return delegate;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public LayeredWindow(Frame frame) {
        super(frame);
    }

    public LayeredWindow(Window window, GraphicsConfiguration configuration) {
        super(window, configuration);
    }

    public LayeredWindow(GraphicsConfiguration configuration, int layer) {
        this(configuration);
        setLayer(layer);
    }

    public LayeredWindow(GraphicsConfiguration configuration) {
        super(configuration);
    }

    public LayeredWindow(Frame frame, int layer) {
        this(frame);
        setLayer(layer);
    }

    public LayeredWindow() {
    }

    public LayeredWindow(int layer) {
        this();
        setLayer(layer);
    }

    public LayeredWindow(Window window, GraphicsConfiguration configuration, int layer) {
        this(window, configuration);
        setLayer(layer);
    }

    public void show() {
        // Flags are applied before super.show, so they are in place when the window appears; a
        // setLayer called after show takes effect at the next show.
        getDelegate().applyFlags(layer);
        super.show();
    }

    public LayeredWindow(Window window, int layer) {
        this(window);
        setLayer(layer);
    }
}
