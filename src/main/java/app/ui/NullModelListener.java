/*
 * DiagramEventListener whose five callbacks all do nothing, usable wherever a listener is required
 * but no reaction is wanted.
 */
package app.ui;

public class NullModelListener implements DiagramEventListener {
	public void created(PositionedEvent evt) {}
	public void renamed(PositionedEvent evt) {}
	public void moved(PositionedEvent evt) {}
	public void deleted(PositionedEvent evt) {}
	public void selected(PositionedEvent evt){}
}
