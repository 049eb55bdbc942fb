/*
 * Calls ClassRegistry3.getInstance() on the first call only; later calls see the flag already set
 * and do nothing.
 */
package app.ui;

public class ModelInitializer {
    private static boolean initialized = false;

    public static final void initialize() {
        if (!initialized) {
            initialized = true;
            ClassRegistry3.getInstance();
        }
    }
}
