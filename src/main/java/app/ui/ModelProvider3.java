/*
 * Declares a single method that returns a ModelElement5 from its implementer.
 */
package app.ui;

public interface ModelProvider3{
	public ModelElement5 getModel();
}
