import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Window;

import javax.swing.JWindow;

/**
 * A {@link JWindow} that hands its duration to an animator each time it is shown.
 */
public class AnimatedWindow
  extends JWindow
  implements Configurable {

  private int duration;
  private WindowCenterer animator;

  /**
   * The centerer is created on the first show rather than in a constructor, so it always receives
   * the fully constructed window.
   */
  private WindowCenterer getAnimator() {
    if(animator == null) {
      animator = new WindowCenterer(this);
    }
    return animator;
  }

  /**
   * Returns the duration passed to the animator when the window is shown.
   *
   * @return the current duration
   *
   * @see #setDuration
   */
  public int getDuration() {
    return duration;
  }

  /**
   * Sets the duration passed to the animator when the window is shown.
   *
   * @param duration the duration to set
   *
   * @see #getDuration
   */
  public void setDuration(
    int duration) {
    this.duration = duration;
  }


  //------------------------------------------------------------------------
  // Construction
  //------------------------------------------------------------------------

  public AnimatedWindow(
    int duration) {
    // Constructors without a duration leave it at 0.
    this();
    setDuration(duration);
  }

  public AnimatedWindow() {
  }

  public AnimatedWindow(
    Window window,
    GraphicsConfiguration gc,
    int duration) {
    this(window, gc);
    setDuration(duration);
  }

  public AnimatedWindow(
    Frame frame,
    int duration) {
    this(frame);
    setDuration(duration);
  }

  public AnimatedWindow(
    Window window,
    GraphicsConfiguration gc) {
    super(window, gc);
  }

  public AnimatedWindow(
    Window window,
    int duration) {
    this(window);
    setDuration(duration);
  }

  public AnimatedWindow(
    Window window) {
    super(window);
  }

  public AnimatedWindow(
    Frame frame) {
    super(frame);
  }

  public AnimatedWindow(
    GraphicsConfiguration gc,
    int duration) {
    this(gc);
    setDuration(duration);
  }

  public AnimatedWindow(
    GraphicsConfiguration gc) {
    super(gc);
  }

  //------------------------------------------------------------------------
  // Implementation
  //------------------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  public void show() {
    // The duration is read on every show, so a setDuration call after construction affects the
    // next showing. setVisible(true) also reaches this method through AWT's show path.
    getAnimator().applyOptions(duration);

    super.show();
  }

}
