/*
 * Name check that callers consult against a model element's context before a name is used.
 */
package app.ui;

/**
 * Decides whether a name is taken in the context of a model element, e.g. whether an operation
 * with the given signature already exists beside it.
 */
public interface ModelFilter {

    boolean accepts(String name, ModelElement5 element);
}
