/*
 * Declares a subinterface of PropertyChangeListener that adds no methods, so implementers supply
 * only propertyChange.
 */
package app.ui;

import java.beans.PropertyChangeListener;

public interface ModelChangeListener6 extends PropertyChangeListener {
}
