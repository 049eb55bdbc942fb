/*
 * Passes each added view, together with itself, to an optional visitor; with no visitor set, the
 * notifications are ignored.
 */
package app.ui;

public class ListenableComponent extends StrokeHolder implements DiagramChangeListener {

	private ElementVisitor2 listener;
	public void setVisitor( ElementVisitor2 listener) { this.listener = listener; }
	public void onElementAdded( RenderTarget view) {
		if (listener != null) {
			listener.visit( view, this);
		}
	}
}
