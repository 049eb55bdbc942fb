/*
 * Declares one callback that receives a diagram manager and a context-aware element.
 */
package app.ui;

public interface ModelChangeHandler{
	public abstract void handleChange(DiagramManager manager, ContextAware element);
}
