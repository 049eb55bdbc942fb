/*
 * Task placeholder that is never visible or selected and has no content or children. When started,
 * it only resets, writes a fixed not-supported message as both text and message, and finishes.
 */
package app.ui;

import java.util.Iterator;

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

    public void start() {

        String msg = "This feature does not support in this edition.";
        reset();
        updateText(msg + "\n");
        setMessage(msg + "\n");
        finish();
    }

    public UnsupportedFeature() {

        // Starts already finished with an unknown step count (-1).
        setTotalSteps(-1);
        setCurrentStep(0);
        setFinished(true);
    }

    public Iterator getChildIterator() {

        return null;
    }

    public void cancel() {
        cancelTask();
    }
}
