package app.ui;

/**
 * Adds nothing to ZoomableFrame.
 */
public class BasicFrame
        extends ZoomableFrame {
}
