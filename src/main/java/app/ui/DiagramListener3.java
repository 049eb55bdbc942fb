/*
 * Receives diagram element notifications through seven callbacks: add, remove, change, select,
 * move, resize and rename, each given a PositionedEvent.
 */
package app.ui;

public interface DiagramListener3 extends java.util.EventListener{
	public abstract void elementAdded(PositionedEvent event);
	public abstract void elementRemoved(PositionedEvent event);
	public abstract void elementChanged(PositionedEvent event);
	public abstract void elementSelected(PositionedEvent event);
	public abstract void elementMoved(PositionedEvent event);
	public abstract void elementResized(PositionedEvent event);
	public abstract void elementRenamed(PositionedEvent event);
}
