package app.ui;

/**
 * Super type of the view states (ViewState); it declares no members of its own.
 */
public interface ViewStateMarker extends Marker5 {
}
