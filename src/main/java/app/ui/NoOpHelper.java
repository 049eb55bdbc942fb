package app.ui;

/**
 * A class for doing nothing as a code place holder.
 */
public class NoOpHelper {
    // prevent instantiation
    private NoOpHelper() {
    }

    /**
     * Deliberately empty; calling it has no effect.
     */
    public static void noop() {
    }
}
