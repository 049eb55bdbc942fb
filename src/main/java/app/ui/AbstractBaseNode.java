package app.ui;

/**
 * Abstract base node.
 */
public abstract class AbstractBaseNode extends ElementHandler {
}
