/*
 * Strategy that computes an integer measure for a model element.
 */
package app.ui;

public interface NodeMetric {
	int measure(ModelElement5 node);
}
