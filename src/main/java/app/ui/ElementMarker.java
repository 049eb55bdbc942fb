package app.ui;

/**
 * Marker interface with no members; implementing it only tags a type.
 */
public interface ElementMarker {

    // Marker interface

}
