package app.ui;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.SwingUtilities;

class DeferredAdjustmentListener implements AdjustmentListener {
	final EditorPane view;
	DeferredAdjustmentListener(EditorPane editorPane) {
		view = editorPane;
	}
	public void adjustmentValueChanged(AdjustmentEvent evt) {
		// Acts only once the pane has been sized. The event is then handled later on the
		// event thread.
		if(!view.sizeChanged) {
			return;
		}
		SwingUtilities.invokeLater(new AdjustmentRunnable(this, evt));
	}
}
