/*
 * Keeps one connector matcher, set once at construction, and exposes it to subclasses and callers.
 */
package app.ui;

/**
 * Abstract holder of the connector matcher that resolves it once the whole diagram is loaded.
 */
public abstract class ModelHolder4
{
	/**
	 * The matcher field; null for holders made without one.
	 */
	private final ConnectorMatcher model;

	public ModelHolder4( ConnectorMatcher model )
	{
		this.model = model;
	}

	public ModelHolder4()
	{
		// Passes null, so a holder built without a matcher still sets its final field exactly
		// once.
		this(null);
	}

	/**
	 * Returns the matcher that accepts this holder.
	 */
	public ConnectorMatcher getModel()
	{
		return model;
	}
}
