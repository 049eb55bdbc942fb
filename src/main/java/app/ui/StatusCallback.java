package app.ui;

/**
 * Receives named value updates and a completion signal.
 */
public interface StatusCallback {

    /**
     * @param name  String
     * @param value String
     */
    void onValueChanged(String name, String value);


    void onComplete();
}
