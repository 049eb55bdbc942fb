package app.ui;

/**
 * Layout kind constants.
 */
public interface LayoutConstants {

	/** Second kind. */
	public static final int KIND_TWO = 2;
	
	/** First kind. */
	public static final int KIND_ONE = 1;
	
}
