package app.ui;

/**
 * Base of the editors whose update writes the edited values back to the model.
 */
public abstract class SequenceEditor {

	/**
	 * Applies the edited values to the model.
	 */
	public abstract void update();
}
