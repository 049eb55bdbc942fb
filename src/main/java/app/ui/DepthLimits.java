package app.ui;

/**
 * Depth constant.
 */
public interface DepthLimits {
	/** The default depth. */
	public static final int DEFAULT_DEPTH = 3;
}
