package app.ui;

/**
 * Adds nothing to BaseFrame.
 */
public class BasicFrame
        extends BaseFrame {
}
