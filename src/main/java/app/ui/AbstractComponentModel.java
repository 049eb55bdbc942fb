package app.ui;

/**
 * Abstract base class for component models.
 */
public abstract class AbstractComponentModel extends ModelProgressTask {
	
}
