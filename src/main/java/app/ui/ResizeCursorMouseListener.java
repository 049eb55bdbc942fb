/*
 * Splits mouse handling by horizontal position: within the first four pixels the cursor becomes a
 * horizontal resize cursor and a press hands control to a ResizeHandler. The delegate picked at
 * press time gets the following drag, release, click, enter, exit and move events until the next
 * press picks again. When the delegate is this listener those events stop here, and key events are
 * always ignored.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * ResizeCursorMouseListener.java -
 * <p/>
 * A listener that shows the default cursor on the component when far from the left hand side,
 * and a horizontal resize cursor when near the left hand side. Presses near the left hand side are
 * handed to a resize handler; mouse events go to the current delegate.
 */
public class ResizeCursorMouseListener extends NoOpInputListener {

    /**
     * Either this listener or resizeListener.
     */
    private NoOpInputListener delegate;
    private DiagramContainerPanel component;
    private ResizeHandler resizeListener;

    public void setDelegate(NoOpInputListener delegate) {
        if (getDelegate() != delegate) {
            this.delegate = delegate;
        }
    }

    public DiagramContainerPanel getComponent() {
        return component;
    }

    public void mouseEntered(MouseEvent event) {
        if (getDelegate() != this) {
            getDelegate().mouseEntered(event);
        }
    }

    public void mouseDragged(MouseEvent event) {
        if (getDelegate() != this) {
            getDelegate().mouseDragged(event);
        }
    }

    public void keyTyped(KeyEvent event) {
    }

    public void keyPressed(KeyEvent event) {
    }

    public void setComponent(DiagramContainerPanel component) {
        this.component = component;
    }

    public void mouseClicked(MouseEvent event) {
        if (getDelegate() != this) {
            getDelegate().mouseClicked(event);
        }
    }

    public void mouseExited(MouseEvent event) {
        if (getDelegate() != this) {
            getDelegate().mouseExited(event);
        }
    }

    public NoOpInputListener getDelegate() {
        return delegate;
    }

    public void keyReleased(KeyEvent event) {
    }

    public void mouseMoved(MouseEvent event) {
        // x below 4 means columns 0 to 3. A component must be set, or getComponent() here throws
        // NullPointerException.
        if (event.getX() < 4) {
            getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
        } else {
            getComponent().setCursor(Cursor.getDefaultCursor());
        }
        if (getDelegate() != this) {
            getDelegate().mouseMoved(event);
        }
    }

    public void mousePressed(MouseEvent event) {

        // The choice is made only on press, so a drag that leaves the edge stays with the resize
        // handler.
        if (event.getX() < 4) {
            setDelegate(resizeListener);
        } else {
            setDelegate(this);
        }
        if (getDelegate() != this) {
            getDelegate().mousePressed(event);
        }
    }

    public ResizeCursorMouseListener(DiagramContainerPanel aComponent) {
        setComponent(aComponent);
        // Set before resizeListener exists, so the delegate is never null.
        setDelegate(this);
        resizeListener = new ResizeHandler(this.getComponent());
    }

    public void mouseReleased(MouseEvent event) {
        if (getDelegate() != this) {
            getDelegate().mouseReleased(event);
        }
    }
}
