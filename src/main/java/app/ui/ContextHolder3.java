/*
 * Abstract base that stores one EventHandler given at construction; the final field means
 * subclasses can read the context but never replace it.
 */
package app.ui;

/** 
 * Base class holding an event handler context.
 */
public abstract class ContextHolder3 {
	protected final EventHandler context;
	public EventHandler getContext() {
		return context;
	}
public ContextHolder3(EventHandler context){ this.context = context; }
}
