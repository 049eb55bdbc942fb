/*
 * Marker subclass whose subclasses act on table settings and a diagram target.
 */
package app.ui;

/**
 * Abstract command
 */
public abstract class AbstractCommand2 extends AbstractMarker {

	public abstract void perform(TableSettings collaboration, DiagramTarget sequence);
}
