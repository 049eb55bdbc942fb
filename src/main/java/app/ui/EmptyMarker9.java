package app.ui;

/**
 * Marker interface.
 */
public interface EmptyMarker9 {
}
