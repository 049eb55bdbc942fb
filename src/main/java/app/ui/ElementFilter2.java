/*
 * Declares one predicate that decides whether a model element is accepted.
 */
package app.ui;

public interface ElementFilter2{
	public abstract boolean accept(ModelElement5 element);
}
