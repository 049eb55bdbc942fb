/*
 * Abstract subclass of ConnectorStyleApplier that adds no members of its own.
 */
package app.ui;

public abstract class AbstractChartNode extends ConnectorStyleApplier {
}
