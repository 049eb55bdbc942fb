/*
 * Implementers expose the converter they forward to through getDelegate.
 */
package app.ui;

/**
 * A legacy project converter that stands for another one: the model element and the view of the
 * element it converts are those of its delegate.
 */
public interface DelegatingConverter {
    DiagramItemBase2 getDelegate();
}
