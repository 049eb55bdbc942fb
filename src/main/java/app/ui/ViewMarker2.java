/*
 * Marker interface that adds nothing to Drawable and only tags the types that implement it.
 */
package app.ui;

public interface ViewMarker2 extends Drawable {
}
