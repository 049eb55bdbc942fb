package app.ui;

/**
 * The controller of a diagram element. Its class is named by the element's style and built by
 * reflection with the element as the constructor's only argument.
 */
public interface ModelInfo {
}
