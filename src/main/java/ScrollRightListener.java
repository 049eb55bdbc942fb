/*
 * Adapts ActionListener to ScrollingToolPanel: the panel is fixed at construction and the event's
 * contents are never read.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each action event makes exactly one scrollRight call on the target panel.
 */
class ScrollRightListener implements ActionListener {
    private final ScrollingToolPanel target;

    ScrollRightListener(ScrollingToolPanel target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        this.target.scrollRight();
    }
}
