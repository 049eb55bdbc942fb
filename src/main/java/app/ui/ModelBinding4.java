/*
 * ModelMarker that only stores the DiagramViewManager given at construction.
 */
package app.ui;

public class ModelBinding4 implements ModelMarker {
	private DiagramViewManager viewManager;
	public ModelBinding4(DiagramViewManager viewManager) {
		this.viewManager = viewManager;
	}
}
