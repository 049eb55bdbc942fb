package app.ui;

import java.util.Iterator;

/**
 * Placeholder feature with no visible, selectable, content or child parts.
 */
public class UnsupportedFeature extends AbstractMemberContainer {

    public boolean isVisible() {

        return false;
    }

    public boolean isSelected() {

        return false;
    }

    public NodeContainer2 getContent() {

        return null;
    }

    /**
     * Reports the fixed message to output and status, then completes.
     */
    public void start() {

        String msg = "This feature does not support in this edition.";
        reset();
        updateText(msg + "\n");
        setMessage(msg + "\n");
        finish();
    }

    public UnsupportedFeature() {

        // Starts already finished with result code -1.
        setResultCode(-1);
        setOutputType(0);
        setFinished(true);
    }

    public Iterator getChildIterator() {

        return null;
    }

    public void cancel() {
        cancelTask();
    }
}
