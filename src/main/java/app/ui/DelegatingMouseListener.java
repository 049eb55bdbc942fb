package app.ui;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse events to a delegate listener unless the delegate is this listener itself.
 */
public class DelegatingMouseListener extends NoOpInputListener {
  /**
   * A delegate equal to this listener means nothing is forwarded.
   */
  private NoOpInputListener delegate;
  private DocumentPanel canvas;
  private ResizeDragHandler2 overlay;

  /**
   * Changes the delegate mouse listener.
   * 
   * param delegate the new delegate.
   */
  public void setDelegate(NoOpInputListener delegate) {
    if (getDelegate() != delegate) {
      this.delegate = delegate;
    }
  }

  public void mouseEntered(MouseEvent event) {
    if (getDelegate() != this) {
      getDelegate().mouseEntered(event);
    }
  }

  /**
   * Creates a new listener for the given canvas.
   */
  public DelegatingMouseListener(DocumentPanel canvas) {
    setCanvas(canvas);
    // Starts as its own delegate, so nothing is forwarded until another delegate is set.
    setDelegate(this);
    // Created after setCanvas because it takes getCanvas().
    overlay = new ResizeDragHandler2(getCanvas());
  }

  public void setCanvas(DocumentPanel canvas) {
    this.canvas = canvas;
  }

  public void mouseDragged(MouseEvent event) {
    if (getDelegate() != this) {
      getDelegate().mouseDragged(event);
    }
  }

  public void keyTyped(KeyEvent e) {
  }

  public void keyPressed(KeyEvent e) {
  }

  public DocumentPanel getCanvas() {
    return canvas;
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

  /**
   * Returns the current delegate of this mouse listener.
   * 
   * return the current delegate of this mouse listener.
   */
  public NoOpInputListener getDelegate() {
    return delegate;
  }

  public void keyReleased(KeyEvent e) {
  }

  public void mouseMoved(MouseEvent event) {
    // Outside the 4-pixel strip at the right edge the cursor is reset to the default. Inside the
    // strip it is left as it is.
    if (event.getX() <= getCanvas().getWidth() - 4) {
      getCanvas().setCursor(Cursor.getDefaultCursor());
    }
    if (getDelegate() != this) {
      getDelegate().mouseMoved(event);
    }
  }

  public void mousePressed(MouseEvent event) {
    // A press left of the right-edge strip reverts to self-delegation, so only presses in that
    // strip reach a delegate. With width 500, any x up to 496 resets.
    if (event.getX() <= getCanvas().getWidth() - 4) {
      setDelegate(this);
    }
    if (getDelegate() != this) {
      getDelegate().mousePressed(event);
    }
  }

  public void mouseReleased(MouseEvent event) {
    if (getDelegate() != this) {
      getDelegate().mouseReleased(event);
    }
  }
}
