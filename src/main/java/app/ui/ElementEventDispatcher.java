/*
 * Fans model events out to registered listeners, casting each to SwimLaneListener and calling one
 * callback per fire method with the event unchanged. Each fire method's callback has a different
 * name from it; for example, fireElementDeleting calls onRefreshed and fireElementLinked calls
 * onCreated, so read the body before relying on a name. The deleting, updated, moved and shown
 * methods visit listeners from last to first; the rest go from first to last.
 */
package app.ui;

public class ElementEventDispatcher extends EventListenerSet {
	/**
	 * Private, so this onRenamed path runs only from inside this class.
	 */
	private void fireElementCreated(ModelEvent event) {
		// A listener that is not a SwimLaneListener throws ClassCastException at its cast, and the
		// listeners after it are then skipped; this holds in every fire method.
		Object[] listeners = this.getListeners();

		for (int i = 0; i < listeners.length; ++i) {
			((SwimLaneListener) listeners[i]).onRenamed(event);
		}

	}

	public void fireElementDeleting(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = listeners.length - 1; i >= 0; --i) {
			((SwimLaneListener) listeners[i]).onRefreshed(event);
		}

	}

	public void fireElementUpdated(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = listeners.length - 1; i >= 0; --i) {
			((SwimLaneListener) listeners[i]).onExpanded(event);
		}

	}

	public void fireElementSelected(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = 0; i < listeners.length; ++i) {
			((SwimLaneListener) listeners[i]).onDeselected(event);
		}

	}

	public void fireElementDropped(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = 0; i < listeners.length; ++i) {
			((SwimLaneListener) listeners[i]).onDeleted(event);
		}

	}

	/**
	 * The only fire method that takes a canvas and an element instead of a ModelEvent; both are
	 * passed to onConnected as given.
	 */
	public void fireElementMoved(DiagramCanvas6 canvas, DiagramElement3 element) {
		Object[] listeners = this.getListeners();

		for (int i = listeners.length - 1; i >= 0; --i) {
			((SwimLaneListener) listeners[i]).onConnected(canvas, element);
		}

	}

	public void fireElementLinked(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = 0; i < listeners.length; ++i) {
			((SwimLaneListener) listeners[i]).onCreated(event);
		}

	}

	public void fireElementUnlinked(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = 0; i < listeners.length; ++i) {
			((SwimLaneListener) listeners[i]).onResized(event);
		}

	}

	public void fireElementInitialized(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = 0; i < listeners.length; ++i) {
			((SwimLaneListener) listeners[i]).onCollapsed(event);
		}

	}

	public void fireElementHidden(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = 0; i < listeners.length; ++i) {
			((SwimLaneListener) listeners[i]).onMoved(event);
		}

	}

	public void fireElementShown(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = listeners.length - 1; i >= 0; --i) {
			((SwimLaneListener) listeners[i]).onSelected(event);
		}

	}

	public void fireElementNotified(ModelEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = 0; i < listeners.length; ++i) {
			((SwimLaneListener) listeners[i]).onStyleChanged(event);
		}

	}
}
