package app.ui;

/**
 * Reverse engineering result of an edition that does not support the feature: it reverses no
 * nodes and, when started, only reports the fixed message as its status and output text.
 */
public class UnsupportedFeatureAction extends ReverseLimitedNodeList {

    /**
     * Reports the fixed message to status and output, then finishes.
     */
    public void start() {
        String msg = "This feature does not support in this edition.";
        setMessage(msg);
        updateText(msg + "\n");
        setFinished(true);
    }

    public UnsupportedFeatureAction() {
        // Starts already finished, like UnsupportedFeature.
        setFinished(true);
    }

    public void cancel() {
        setFinished(true);
    }
}
