package app.ui;

/**
 * Maps parameters to model elements
 */
public interface ElementMapper
{
    /**
	 * Returns the target parameter
	 */
	AbstractParameter getTarget();

	/**
	 * Takes the same AbstractParameter type that register accepts.
	 */
	ModelElement5 mapTo(AbstractParameter element);

	void register(AbstractParameter element);
}
