/*
 * Lets a listener be written by extending this class and overriding only the callbacks it needs.
 * The eleven ModelEvent handlers and onConnected, which takes a canvas and an element instead, all
 * return without acting.
 */
package app.ui;

/**
 * Implementation of SwimLaneListener whose methods do nothing.
 */
public class EmptyStateListener implements SwimLaneListener {
	public void onMoved(ModelEvent event) {
	}
	public void onDeselected(ModelEvent event) {
	}
	public void onRenamed(ModelEvent event) {
	}
	public void onCreated(ModelEvent event) {
	}
	public void onConnected(DiagramCanvas6 canvas, DiagramElement3 element) {
	}
	public void onCollapsed(ModelEvent event) {
	}
	public void onSelected(ModelEvent event) {
	}
	public void onResized(ModelEvent event) {
	}
	public void onRefreshed(ModelEvent event) {
	}
	public void onStyleChanged(ModelEvent event) {
	}
	public void onDeleted(ModelEvent event) {
	}
	public void onExpanded(ModelEvent event) {
	}
}
